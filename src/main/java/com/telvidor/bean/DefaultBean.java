/*
 * An empty class: no fields, no methods, only the type itself.
 */
package com.telvidor.bean;

public class DefaultBean {
}
