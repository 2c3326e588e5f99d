package com.telvidor.bean;

import java.util.List;

public class AfterSaleBean {
    private String order_id;
    private String refund_id;
    private int type;
    private String refund_text;
    private String summary;
    private List<String> imgs;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
