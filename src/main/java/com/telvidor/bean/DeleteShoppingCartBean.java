package com.telvidor.bean;

/**
 * 删除购物车
 */
public class DeleteShoppingCartBean {
}
