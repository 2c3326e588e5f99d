/*
 * Holds an issel flag, a title and an int img, plus an optional payway int; all four fields stay
 * mutable through setters.
 */
package com.telvidor.bean;

public class SelAddressBean {
    private boolean issel;
    private String title;
    private int img;
    private int payway;

    /**
     * Leaves payway at its int default of 0, so getPayway cannot tell this constructor apart from
     * passing 0 to the four-argument one.
     */
    public SelAddressBean(boolean issel, String title, int img) {
        this.issel = issel;
        this.title = title;
        this.img = img;
    }

    public SelAddressBean(boolean issel, String title, int img, int payway) {
        this.issel = issel;
        this.title = title;
        this.img = img;
        this.payway = payway;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getPayway() {
        return payway;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }
}
