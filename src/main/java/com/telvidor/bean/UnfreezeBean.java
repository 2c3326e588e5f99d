/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.telvidor.bean;

public class UnfreezeBean {
}
