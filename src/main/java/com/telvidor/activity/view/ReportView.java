package com.telvidor.activity.view;

import com.telvidor.bean.CancelOrderBean;

/**
 * The upload callback returns a URL. The report result returns a bean.
 */
public interface ReportView {
    void uploadimgsucc(String imgurl);
    void reportsucc(CancelOrderBean cancelOrderBean);
}
