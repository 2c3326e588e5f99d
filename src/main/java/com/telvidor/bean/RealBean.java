/*
 * Declares an empty class with no fields or methods, so instances hold nothing.
 */
package com.telvidor.bean;

public class RealBean {
}
