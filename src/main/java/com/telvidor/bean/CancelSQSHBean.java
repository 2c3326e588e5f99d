package com.telvidor.bean;

/**
 * 取消售后
 */
public class CancelSQSHBean {
}
