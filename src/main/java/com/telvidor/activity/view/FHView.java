/*
 * Callbacks receiving the KDLstBean list and the FHBean result.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.FHBean;
import com.telvidor.bean.KDLstBean;

public interface FHView {

    void getkdlstsucc(KDLstBean bean);
    void fhsucc(FHBean bean);
}
