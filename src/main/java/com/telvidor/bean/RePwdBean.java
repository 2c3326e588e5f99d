package com.telvidor.bean;

/**
 * 修改密码
 */
public class RePwdBean {
}
