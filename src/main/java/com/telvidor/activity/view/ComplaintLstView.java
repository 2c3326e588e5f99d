/*
 * Callbacks for the complaint screen: two deliver BuyerComplaintBean lists, and the other four
 * each receive a CancelTSBean result of an action.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.BuyerComplaintBean;
import com.telvidor.bean.CancelTSBean;

public interface ComplaintLstView {
    //我申请的投诉
    void getbuyercomplaintsucc(BuyerComplaintBean bean);
    //等待我处理的
    void getbuyercomplaintedsucc(BuyerComplaintBean bean);
    void cancelts(CancelTSBean bean);
    void agreets(CancelTSBean bean);
    void reflusets(CancelTSBean bean);
    void finishts(CancelTSBean bean);
}
