/*
 * Single callback that receives the loaded DTWLBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.DTWLBean;

public interface DTWLView {
    void getdtwllstsucc(DTWLBean bean);
}
