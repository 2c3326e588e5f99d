/*
 * Single callback that receives the loaded AskDSBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.AskDSBean;

public interface ConsultView {
    void getdatasucc(AskDSBean bean);
}
