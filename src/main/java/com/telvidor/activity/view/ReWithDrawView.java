/*
 * Two callbacks: one signals that the vcode step succeeded, and one delivers a ReWithDrawPwdBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.ReWithDrawPwdBean;

public interface ReWithDrawView {
    void getvcodeSucc();
    void setwithdrawpwdsucc(ReWithDrawPwdBean reWithDrawPwdBean);
}
