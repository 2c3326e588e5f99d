/*
 * Callbacks for an uploaded image's file and URL, and for CancelOrderBean results of applying or
 * editing.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.CancelOrderBean;

import java.io.File;

public interface AfterSaleView {
    void uploadimgsucc(File file, String url);
    void applysucc(CancelOrderBean bean);
    void editsucc(CancelOrderBean bean);
}
