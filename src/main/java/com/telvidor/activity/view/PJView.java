package com.telvidor.activity.view;

import android.widget.EditText;

import java.io.File;

/**
 * The content field is read directly. The upload callback returns one uploaded file and its
 * image URL per call.
 */
public interface PJView {
    EditText pj_content();

    void uploadimgsucc(File file, String pjimgurli);
}
