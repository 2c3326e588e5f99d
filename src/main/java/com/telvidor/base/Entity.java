package com.telvidor.base;

import java.io.Serializable;

/**
 * 模拟实体类
 */
public abstract class Entity implements Serializable {
    //id是该实体类的唯一标识符
    public int id;

    /**
     * 自定义的type 可以用来区分item的类型 可以在RecyclerView中来显示item出什么view
     */
    public int type;

}
