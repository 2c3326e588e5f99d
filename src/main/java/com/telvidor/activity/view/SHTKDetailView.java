/*
 * Receives a RefoundDetailBean and a cancel success signal that carries no payload.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.RefoundDetailBean;

public interface SHTKDetailView {
    void getshdetail(RefoundDetailBean refoundDetailBean);
    void cancelSucc();
}
