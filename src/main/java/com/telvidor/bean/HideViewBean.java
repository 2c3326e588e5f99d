package com.telvidor.bean;

/**
 * 隐藏view
 */
public class HideViewBean {
}
