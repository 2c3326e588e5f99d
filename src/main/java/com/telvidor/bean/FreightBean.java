/*
 * A mutable pair of area and price strings, settable through the constructor or setters.
 * FreightLstBean's inner DataBean has the same shape but is Parcelable.
 */
package com.telvidor.bean;

public class FreightBean {
    private String area;
    private String price;

    public FreightBean() {
    }

    public FreightBean(String area, String price) {
        this.area = area;
        this.price = price;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
