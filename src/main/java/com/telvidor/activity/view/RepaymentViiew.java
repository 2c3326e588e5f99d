/*
 * One callback per payment channel: getalidatasucc takes a SubPayWayBean, and getwechatdatasucc
 * takes a SubWeChatPayWayBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;

public interface RepaymentViiew {
    void getalidatasucc(SubPayWayBean subPayWayBean);
    void getwechatdatasucc(SubWeChatPayWayBean subWeChatPayWayBean);
}
