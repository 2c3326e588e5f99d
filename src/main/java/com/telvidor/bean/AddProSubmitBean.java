/*
 * Declares no fields or methods; the class is an empty type.
 */
package com.telvidor.bean;

public class AddProSubmitBean {
}
