/*
 * Callbacks for the loaded freight list and for a deletion, identified by list position.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.FreightLstBean;

public interface FreightLstView {
    void getFreightLstSucc(FreightLstBean bean);
    void deleteFreightSucc(int position);
}
