package com.telvidor.activity.view;

import com.telvidor.bean.CancelOrderBean;

/**
 * Callbacks for image upload and feedback submission.
 */
public interface FeedBackView {
    void uploadimgsucc(String url);
    void feedbacksucc(CancelOrderBean bean);
}
