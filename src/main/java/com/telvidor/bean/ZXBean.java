/*
 * An empty class with no fields or methods; its instances carry nothing.
 */
package com.telvidor.bean;

public class ZXBean {
}
