/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.telvidor.bean;

public class SubmitUserInfoBean {
}
