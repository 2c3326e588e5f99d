package com.telvidor.activity.view;

import com.telvidor.bean.CancelOrderBean;

import java.io.File;

/**
 * The upload callback returns the uploaded file and its URL. The report result returns a bean.
 */
public interface ReportView {
    void uploadimgsucc(File file, String imgurl);
    void reportsucc(CancelOrderBean cancelOrderBean);
}
