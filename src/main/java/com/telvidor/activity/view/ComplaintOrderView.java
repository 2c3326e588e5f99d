/*
 * Callbacks for an uploaded image's file and URL, and for the CancelOrderBean returned by
 * applying.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.CancelOrderBean;

import java.io.File;

public interface ComplaintOrderView {
    void uploadimgsucc(File file, String url);
    void applysucc(CancelOrderBean bean);
}
