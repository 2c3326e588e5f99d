package com.telvidor.bean;

public class AddBindAccountBean {
}
