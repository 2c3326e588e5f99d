/*
 * Callbacks for an uploaded image's file and URL, and for the feedback result.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.CancelOrderBean;

import java.io.File;

public interface FeedBackView {
    void uploadimgsucc(File file, String url);
    void feedbacksucc(CancelOrderBean bean);
}
