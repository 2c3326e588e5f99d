package com.telvidor.bean;

import java.util.List;

public class AddFreightPriceBean {
    private String id;
    private String name;
    private List<FreightBean> data;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(List<FreightBean> data) {
        this.data = data;
    }
}
