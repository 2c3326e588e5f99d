/*
 * Write-only holder: setters fill order_id, type, content and the image list, but no getter reads
 * them back, so anything consuming it must access the fields directly or reflectively.
 */
package com.telvidor.bean;

import java.util.List;

public class ComplaintBean {
    private String order_id;
    private String type;
    private String content;
    private List<String> imgs;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
