/*
 * Callbacks for a deposit screen, each receiving the bean of one request: the balance, the alipay
 * and wechat payment data, the state after paying, the unfreeze result, the deposit status and its
 * notice.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.AfterPayBZJBean;
import com.telvidor.bean.BZJBean;
import com.telvidor.bean.BZJNoticeBean;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;
import com.telvidor.bean.UnfreezeBean;

public interface DepositView {
    void getbalancesucc(BalanceBean balanceBean);
    /**
     * Alipay and WeChat payment data arrive as different bean types, so each has its own callback.
     */
    void getalipaydatasucc(SubPayWayBean subPayWayBean);
    void getwechatpaydatasucc(SubWeChatPayWayBean subWeChatPayWayBean);
    void getafterpaybzjdata(AfterPayBZJBean bean);
    //保证金解冻
    void unfreezsucc(UnfreezeBean bean);
    //获取保证金交纳情况
    void getbzjsucc(BZJBean bzjBean);
    //保证金  公告
    void getbzjnoticesucc(BZJNoticeBean bean);
}
