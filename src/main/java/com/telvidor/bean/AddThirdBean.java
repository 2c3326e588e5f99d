package com.telvidor.bean;

public class AddThirdBean {
}
