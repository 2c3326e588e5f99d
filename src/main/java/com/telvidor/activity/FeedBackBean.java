/*
 * Holds a feedback message, a contact and a list of image strings; it can only be written through
 * its setters.
 */
package com.telvidor.activity;

import java.util.List;

public class FeedBackBean {
    private String contact;
    private String content;
    private List<String> imgs;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
