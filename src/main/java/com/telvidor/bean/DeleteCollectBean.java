/*
 * Holds the list of product id strings under product_ids; the getter returns the stored list
 * itself.
 */
package com.telvidor.bean;

import java.util.ArrayList;

public class DeleteCollectBean {

    private ArrayList<String> product_ids;

    public ArrayList<String> getProduct_ids() {
        return product_ids;
    }

    public void setProduct_ids(ArrayList<String> product_ids) {
        this.product_ids = product_ids;
    }
}
