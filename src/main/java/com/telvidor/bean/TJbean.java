/*
 * Pairs an integer count with a string value. The only constructor sets both together, and setters
 * can change either afterwards.
 */
package com.telvidor.bean;

public class TJbean {
    private int count;
    private String value;

    public TJbean(int count, String value) {
        this.count = count;
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
