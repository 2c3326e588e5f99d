/*
 * Empty class: it holds no state and defines no methods.
 */
package com.telvidor.bean;

public class OffLineBean {
}
