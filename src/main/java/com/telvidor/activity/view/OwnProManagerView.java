/*
 * Callbacks for managing one's own products: list data, delete, xj and sj signals, store banners
 * and a top flag.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.NormalBean;
import com.telvidor.bean.OffLineBean;

public interface OwnProManagerView {
    void getdatasucc(MyProLstBean myProLstBean);

    /**
     * Carries the list position of the deleted item along with the result bean.
     */
    void deletesucc(OffLineBean offLineBean, int position);

    void xjsucc();

    void sjsucc();

    void sestorebannersucc();

    void uploadlburlsucc(String lburl);

    void deletemmainbannersucc();

    void setistopsucc(NormalBean normalBean);
}
