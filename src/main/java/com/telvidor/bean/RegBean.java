/*
 * Empty class with no fields or methods; instances carry no state.
 */
package com.telvidor.bean;

public class RegBean {
}
