package com.telvidor.bean;

public class AddAddressBean {
}
