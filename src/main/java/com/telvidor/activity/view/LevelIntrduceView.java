/*
 * Callbacks for the loaded LevelDataBean and QYDetailBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.LevelDataBean;
import com.telvidor.bean.QYDetailBean;

public interface LevelIntrduceView {
    void getleveldatasucc(LevelDataBean bean);
    void getqydetailsucc(QYDetailBean bean);
}
