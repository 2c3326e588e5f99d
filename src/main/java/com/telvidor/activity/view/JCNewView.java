/*
 * Single callback that receives the loaded JCBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.JCBean;

public interface JCNewView{
    void getjcdatasucc(JCBean bean);
}
