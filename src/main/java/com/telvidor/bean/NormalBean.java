/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.telvidor.bean;

public class NormalBean {
}
