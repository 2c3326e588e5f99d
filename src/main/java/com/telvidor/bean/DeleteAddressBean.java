package com.telvidor.bean;

/**
 * Empty class with no fields or methods; instances carry no data.
 */
public class DeleteAddressBean {
}
