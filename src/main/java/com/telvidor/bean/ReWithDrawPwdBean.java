/*
 * Declares an empty class with no members; its instances carry no data at all.
 */
package com.telvidor.bean;

public class ReWithDrawPwdBean {
}
