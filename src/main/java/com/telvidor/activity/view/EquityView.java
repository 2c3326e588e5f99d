/*
 * Single callback that receives the loaded QYDetailBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.QYDetailBean;

public interface EquityView {
    void getqydetailsucc(QYDetailBean bean);
}
