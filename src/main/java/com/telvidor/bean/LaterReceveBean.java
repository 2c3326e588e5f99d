/*
 * Declares an empty class with no fields or methods.
 */
package com.telvidor.bean;

public class LaterReceveBean {
}
