/*
 * Holds one named entry with an issel flag, both given together through the constructor.
 */
package com.telvidor.bean;

public class ProfitBean {
    private boolean issel;
    private String name;

    /**
     * No no-argument constructor exists, so every instance starts with both values supplied.
     */
    public ProfitBean(boolean issel, String name) {
        this.issel = issel;
        this.name = name;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
