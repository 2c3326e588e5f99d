/*
 * Mutable holder pairing three strings with a list of image strings, each field read and written
 * only through its getter and setter.
 */
package com.telvidor.bean;

import java.util.ArrayList;

public class ReportBean {
    private String real_name;
    private String contact;
    private String summary;
    /**
     * The list reference is shared, not copied, so later edits by the caller show here.
     */
    private ArrayList<String> imgs;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }
}
