package com.telvidor.activity.view;

import com.telvidor.bean.CancelOrderBean;

/**
 * Callbacks for image upload and filing a complaint.
 */
public interface ComplaintOrderView {
    void uploadimgsucc(String url);
    void applysucc(CancelOrderBean bean);
}
