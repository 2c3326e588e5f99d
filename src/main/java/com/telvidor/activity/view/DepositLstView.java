/*
 * Single callback that receives the loaded DepositLstBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.DepositLstBean;

public interface DepositLstView {
    void getdepositlstsucc(DepositLstBean bean);
}
