/*
 * Callbacks for the loaded KDLstBean and for the EnterKDBean result.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.EnterKDBean;
import com.telvidor.bean.KDLstBean;

public interface EnterKDNoView {
    void getkdlstsucc(KDLstBean bean);
    void entersucc(EnterKDBean bean);
}
