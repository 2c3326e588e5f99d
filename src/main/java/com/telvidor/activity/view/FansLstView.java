/*
 * Single callback that receives the loaded FansLstBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.FansLstBean;

public interface FansLstView {
    void getfanslstsucc(FansLstBean bean);
}
