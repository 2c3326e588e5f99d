package com.telvidor.bean;

public class AddCartBean {
}
