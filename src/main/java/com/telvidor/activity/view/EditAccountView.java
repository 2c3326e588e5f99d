/*
 * Single callback that receives the AddBindAccountBean from an update.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.AddBindAccountBean;

public interface EditAccountView {
    void updatesucc(AddBindAccountBean bean);
}
