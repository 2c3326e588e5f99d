/*
 * Product callbacks: xj and sj signals, list data, and a delete result together with its list
 * position.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.OffLineBean;

public interface ThirdProView {
    void xjsucc();
    void sjsucc();
    void getthirdprolstsucc(MyProLstBean myProLstBean);
    void deletesucc(OffLineBean offLineBean, int position);
}
