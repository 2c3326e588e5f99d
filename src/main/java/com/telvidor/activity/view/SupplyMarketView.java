/*
 * Callbacks for market data, kinds and add-third results; getdatasucc also receives the page
 * number with its MarketBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.AddThirdBean;
import com.telvidor.bean.KindBean;
import com.telvidor.bean.MarketBean;

public interface SupplyMarketView {
    void getdatasucc(MarketBean marketBean, int page);
    void getkindsucc(KindBean kindBean);
    void addthirdsucc(AddThirdBean addThirdBean);
}
