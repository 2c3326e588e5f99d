/*
 * Pairs an int type, fixed once the constructor sets it, with a selection flag that setShowsel can
 * change.
 */
package com.telvidor.bean;

public class NewProManagerBean {
    private int type;
    private boolean showsel;

    public NewProManagerBean(int type, boolean showsel) {
        this.type = type;
        this.showsel = showsel;
    }

    public void setShowsel(boolean showsel) {
        this.showsel = showsel;
    }
}
