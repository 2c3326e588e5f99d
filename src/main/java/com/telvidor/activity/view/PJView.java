package com.telvidor.activity.view;

import android.widget.EditText;

/**
 * The content field is read directly. The upload callback returns one image URL per call.
 */
public interface PJView {
    EditText pj_content();

    void uploadimgsucc(String pjimgurli);
}
