/*
 * Wraps one list of strings, returned by getData and possibly null.
 */
package com.telvidor.bean;

import java.util.List;

public class NewOrderBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
