package com.telvidor.activity.view;

import android.widget.EditText;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

/**
 * Form fields for adding a product; the upload callbacks get each uploaded file and the URL of
 * its stored image.
 */
public interface AddProView {
    TextView addpro_yf();
    AutoLinearLayout addpro_kindll();
    EditText addpro_proname();
    EditText addpro_desc();
    AutoLinearLayout addpro_kcprice_ll();
    void uploaddetailurlsucc(File file, String url);
    void uploadlburlsucc(File file, String url);
}
