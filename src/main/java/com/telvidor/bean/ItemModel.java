/*
 * Adds height, image and title data; its long id hides Entity's int id.
 */
package com.telvidor.bean;

/**
 * 根据id 唯一确定一项数据
 */
public class ItemModel extends Entity {

    public long id;
    public int height;
    public int imgRes;
    public String imgUrl;
    public String title;

}
