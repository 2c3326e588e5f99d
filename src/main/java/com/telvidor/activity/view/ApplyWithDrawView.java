/*
 * Single callback that receives the loaded WithDrawDetailBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.WithDrawDetailBean;

public interface ApplyWithDrawView {
    void getwithdrawdetailsucc(WithDrawDetailBean bean);
}
