/*
 * Holds data as a plain list of strings, with no wrapping object.
 */
package com.telvidor.bean;

import java.util.List;

public class FoundBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
