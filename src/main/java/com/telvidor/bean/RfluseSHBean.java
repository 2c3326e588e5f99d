/*
 * Empty class declaring no fields or methods, so instances hold no state.
 */
package com.telvidor.bean;

public class RfluseSHBean {
}
