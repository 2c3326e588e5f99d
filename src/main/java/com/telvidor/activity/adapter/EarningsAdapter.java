/*
 * Shows a list of earnings records where each record picks one of four row layouts. The
 * constructor starts the adapter with no data and installs a delegate that reads the view type
 * from each record. It also maps types 0 to 3 to their layouts. For each row, convert switches on
 * the holder's view type and calls one filler method. That method writes the record's fields as
 * text into the views of that layout. Money fields get a "¥" prefix added by string concatenation.
 */
package com.telvidor.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.telvidor.R;
import com.telvidor.bean.MyEarnBean;

public class EarningsAdapter extends BaseQuickAdapter<MyEarnBean.DataBean.ListBean, BaseViewHolder> {
    public EarningsAdapter() {
        super(null);
        // The record decides its own layout, so its item type must be one of the values registered
        // below to get a layout.
        setMultiTypeDelegate(new MultiTypeDelegate<MyEarnBean.DataBean.ListBean>() {
            @Override
            protected int getItemType(MyEarnBean.DataBean.ListBean entity) {
                return entity.getItemType();
            }
        });
        // 绑定layout对应的type
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_jj)
                .registerItemType(1, R.layout.item_yj)
                .registerItemType(2, R.layout.item_syshop)
                .registerItemType(3, R.layout.item_sywithdraw);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyEarnBean.DataBean.ListBean item) {
        //判断是那个item
        switch (helper.getItemViewType()) {
            case 0: //奖金
                setjjdata(helper, item);
                break;
            case 1: //佣金
                setyjdata(helper, item);
                break;
            case 2: //店铺收益
                setShopdata(helper, item);
                break;
            case 3: //可提现金
                setwithdrawdata(helper, item);
                break;
        }

    }

    /**
     * 设置佣金数据
     *
     * @param helper
     * @param item
     */
    private void setyjdata(BaseViewHolder helper, MyEarnBean.DataBean.ListBean item) {
        // The commission row takes buyer nickname, order number, order amount, fee and time, and
        // writes them into its own view ids.
        helper.setText(R.id.item_shop, item.getBuyer_nickname());
        helper.setText(R.id.item_orderno, item.getOrder_no());
        // Concatenation shows any value through its string form, so an order amount of 12.5 is
        // displayed as ¥12.5.
        helper.setText(R.id.item_soldmoney, "¥" + item.getOrder_money());
        helper.setText(R.id.item_fymoney, "¥" + item.getFee());
        helper.setText(R.id.item_fydate, item.getCreate_time());
    }

    /**
     * 设置奖金数据
     *
     * @param helper
     * @param item
     */
    private void setjjdata(BaseViewHolder helper, MyEarnBean.DataBean.ListBean item) {
        //设置文本
        helper.setText(R.id.item_orderno, item.getOrder_no());
        // The bonus row uses the same source fields as the commission row but writes them into
        // different view ids.
        helper.setText(R.id.item_payperson, item.getBuyer_nickname());
        helper.setText(R.id.item_lbmoney, "¥" + item.getOrder_money());
        helper.setText(R.id.item_jlmoney, "¥" + item.getFee());
        helper.setText(R.id.item_paydate, item.getCreate_time());
    }


    /**
     * 设置可提现数据
     *
     * @param helper
     * @param item
     */
    private void setwithdrawdata(BaseViewHolder helper, MyEarnBean.DataBean.ListBean item) {
        //设置文本
        helper.setText(R.id.item_date, item.getCreate_time());
        // The withdrawal row shows the record's status name and money instead of any order fields.
        helper.setText(R.id.item_state, item.getStatus_name());
        helper.setText(R.id.item_money, "¥" + item.getMoney());
    }

    /**
     * 设置店铺数据
     *
     * @param helper
     * @param item
     */
    private void setShopdata(BaseViewHolder helper, MyEarnBean.DataBean.ListBean item) {
        //设置文本
        helper.setText(R.id.item_orderno, item.getOrder_no());
        // The shop row puts the payment_uid value in the payer slot, not a nickname.
        helper.setText(R.id.item_payperson, item.getPayment_uid());
        helper.setText(R.id.item_money, "¥" + item.getMoney());
        helper.setText(R.id.item_paydate, item.getCreate_time());
    }


}
