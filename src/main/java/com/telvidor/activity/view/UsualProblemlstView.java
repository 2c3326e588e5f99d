/*
 * Single callback that delivers the UsualProBean problem list data.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.UsualProBean;

public interface UsualProblemlstView {
    void getusualdatasucc(UsualProBean usualProBean);
}
