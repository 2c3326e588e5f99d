/*
 * Effectively immutable value of id, name and pinyin, set once in the constructor; with no
 * setters, a changed city needs a new instance.
 */
package com.telvidor.bean;

public class City {
    private int id;
    private String name;
    private String pinyin;

    public City(int id, String name, String pinyin) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
