package com.telvidor.bean;

/**
 * Declares no fields; an instance carries no values.
 */
public class VcodeBean {
}
