/*
 * Defines a class with no members, so instances carry no data.
 */
package com.telvidor.bean;

public class OpenShopBean {
}
