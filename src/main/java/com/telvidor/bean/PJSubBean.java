package com.telvidor.bean;

/**
 * 提交评价
 */
public class PJSubBean {
}
