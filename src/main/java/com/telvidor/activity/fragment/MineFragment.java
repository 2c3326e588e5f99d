/*
 * Fragment whose taps on its bound views route to other screens, depending on whether a login
 * token is stored. On every resume it reads access_token into the token field. With a token it
 * asks the presenter for user and service info; without one it resets the views to a logged-out
 * state. click receives every bound listener and switches on the view id. Most cases open an
 * activity only when token is non-empty and pass parameters through one shared Bundle.
 */
package com.telvidor.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.telvidor.R;
import com.telvidor.activity.ChatActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyCCDetailActivity;
import com.telvidor.activity.MyShareActivity;
import com.telvidor.activity.MyShopActivity;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.OrderActivity;
import com.telvidor.activity.SelAddressActivity;
import com.telvidor.activity.ShareActivity;
import com.telvidor.activity.ShoppingCartActivity;
import com.telvidor.activity.UserInfoActivity;
import com.telvidor.activity.VipActivity;
import com.telvidor.activity.WithDrawActivity;
import com.telvidor.activity.presenter.MinePresenter;
import com.telvidor.activity.view.MineView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.ServiceBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineFragment extends BaseFragment<MineView, MinePresenter> implements MineView {

    RoundImageView mineHeadimg;
    TextView mineNickname;
    TextView mineVip;
    TextView mineBalance;
    TextView textview;
    TextView mineMywallet;
    AutoRelativeLayout mineRe;
    TextView mineDfk;
    TextView mineDfh;
    TextView mineDsh;
    TextView minePj;
    TextView mineTk;
    LinearLayout linearlayout;
    TextView mineHb;
    TextView mineSmrz;
    TextView mineWykd;
    TextView mineMyshop;
    TextView mineGwc;
    TextView mineLxkf;
    /**
     * Set in initView by casting getActivity(), so this fragment must be hosted by MainActivity.
     */
    MainActivity mainActivity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility change does not resume the fragment by itself. So this refreshes when the
        // fragment becomes visible while already resumed, and pauses it when hidden.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }
    /**
     * Starts empty, so taps before the first onResume are handled as logged out.
     */
    String token="";
    @Override
    public void onResume() {
        super.onResume();
        token= Constant.getData("access_token");
        // An empty token means logged out. The nickname then shows a login prompt, the five count
        // views are hidden and the balance is cleared, so no data from a previous session stays on
        // screen.
        if (!token.isEmpty()){
            mPresenter.getuserinfo();
            mPresenter.getserviceinfo();
        }else {
            mineNickname.setText("未登录/登录");
            mine_dfkcount.setVisibility(View.GONE);
            mine_dfhcount.setVisibility(View.GONE);
            mine_dshcount.setVisibility(View.GONE);
            mine_pjcount.setVisibility(View.GONE);
            mine_tkcount.setVisibility(View.GONE);
            mineBalance.setText("");
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mainActivity = (MainActivity) getActivity();
        // The presenter gets the host activity here. A host other than MainActivity makes the cast
        // above throw ClassCastException.
        mPresenter.setActivity(mainActivity);
    }

    /**
     * One Bundle is shared by every tap, so keys set earlier stay in it: after mine_dfk puts
     * currint 1, a later mine_hb launch still carries currint beside invitecode.
     */
    Bundle bundle = new Bundle();
    public void click(View view) {
        // Every case except mine_myshare and mine_ccmx does nothing unless token is non-empty.
        switch (view.getId()) {
            case R.id.mine_headimg:
                if (!token.isEmpty()){
                    jumpToActivity(UserInfoActivity.class);
                }
                break;
            case R.id.mine_nickname:
                // The nickname opens login only when logged out; when logged in the tap does
                // nothing.
                if (token.isEmpty()){
                    jumpToActivity(LoginActivity.class);
                }

                break;
            case R.id.mine_dfk:
                if (!token.isEmpty()){
                    // Each order entry opens OrderActivity with its own currint: dfk 1, dfh 2, dsh
                    // 3, pj 4, tk 6.
                    bundle.putInt("currint", 1);
                    jumpToActivityForBundle(OrderActivity.class, bundle);
                }
                break;
            case R.id.mine_dfh:
                if (!token.isEmpty()){
                    bundle.putInt("currint", 2);
                    jumpToActivityForBundle(OrderActivity.class, bundle);
                }
                break;
            case R.id.mine_dsh:
                if (!token.isEmpty()){
                    bundle.putInt("currint", 3);
                    jumpToActivityForBundle(OrderActivity.class, bundle);
                }
                break;
            case R.id.mine_pj:
                if (!token.isEmpty()){
                    bundle.putInt("currint", 4);
                    jumpToActivityForBundle(OrderActivity.class, bundle);
                }
                break;
            case R.id.mine_tk:
                if (!token.isEmpty()){
                    bundle.putInt("currint", 6);
                    jumpToActivityForBundle(OrderActivity.class, bundle);
                }
                break;
            case R.id.mine_vip:
                if (!token.isEmpty()){
                    jumpToActivity(VipActivity.class);
                }
                break;
            case R.id.mine_mywallet:
            // mine_mywallet falls through into this case, so both views open WithDrawActivity.
            case R.id.mine_withdraw://提现
                if (!token.isEmpty()){
                    jumpToActivity(WithDrawActivity.class);
                }
                break;
            case R.id.mine_hb:
                if (!token.isEmpty()){
                    bundle.putString("invitecode", Constant.getData("invite_code"));
                    jumpToActivityForBundle(ShareActivity.class, bundle);
                }
                break;
            case R.id.mine_smrz://实名认证
                if (!token.isEmpty()){
                    // A getissmrz() value of 1 only shows a toast; any other value calls rz() on
                    // the presenter.
                    if (mPresenter.getissmrz()==1){
                        UIUtils.showToast("已实名认证");
                    }else {
                        mPresenter.rz();
                    }
                }


                break;
            case R.id.mine_shdz:
                if (!token.isEmpty()){
                    bundle.putBoolean("isminein", true);
                    jumpToActivityForBundle(SelAddressActivity.class, bundle);
                }
                break;
            case R.id.mine_wykd:
                if (!token.isEmpty()){
                    String data = Constant.getData("store_status");
                    // Only store_status values 2, 1 and 9 stop here with a toast; any other value,
                    // such as 0, opens OpenShopActivity2.
                    if (data.equals("2")){
                        UIUtils.showToast("您的店铺已经开通，无需重复申请");
                    }  else if(data.equals("1")) {
                        UIUtils.showToast("审核中");
                    }else if(data.equals("9")) {
                        UIUtils.showToast("已封禁");
                    }else {
                        jumpToActivity(OpenShopActivity2.class);
                    }
                }
                break;
            case R.id.mine_myshop:
                if (!token.isEmpty()){
                    String data = Constant.getData("store_status");
                    // Only status 2 opens MyShopActivity. Values 0, 1 and 9 each show a toast, and
                    // any other value does nothing.
                    if (data.equals("0")){
                        UIUtils.showToast("请先申请开通店铺");
                    }else if(data.equals("1")) {
                        UIUtils.showToast("审核中");
                    }else  if(data.equals("9")){
                        UIUtils.showToast("已封禁");
                    }else if (data.equals("2")){
                        jumpToActivity(MyShopActivity.class);
                    }

                }
                break;
            case R.id.mine_gwc:
                if (!token.isEmpty()) {
                    jumpToActivity(ShoppingCartActivity.class);
                }
                break;
            case R.id.mine_lxkf:

                if (!token.isEmpty()){
                    // This needs getserviceinfo from onResume to have finished. Until then the
                    // bean or its data may be missing, and the tap does nothing.
                    ServiceBean servicebean = mPresenter.getservicebean();
                    if (servicebean == null || servicebean.getData() == null) {
                        break;
                    }
                    // The chat is always C2C, with the service data's chat identifier as id and a
                    // fixed display name. ChatActivity receives it in the shared bundle under
                    // chatInfo.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(servicebean.getData().getChat_identifier());
                    chatInfo.setChatName("云帆商城客服");
                    bundle.putSerializable("chatInfo", chatInfo);
                    jumpToActivityForBundle(ChatActivity.class, bundle);
                }

                break;
            case R.id.mine_myshare:
                // mine_myshare and mine_ccmx skip the token check and open even when logged out.
                jumpToActivity(MyShareActivity.class);
                break;
            case R.id.mine_ccmx:
                jumpToActivity(MyCCDetailActivity.class);
                break;
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        // Casts getContext() to MainActivity, so the presenter can only be created while the
        // fragment is attached to that activity.
        return new MinePresenter(((MainActivity) getContext()));
    }

    //头像
    @Override
    public RoundImageView mine_headimg() {
        // These getters satisfy MineView by handing out the bound views. After unbind each returns
        // null.
        return mineHeadimg;
    }

    //姓名
    @Override
    public TextView mine_nickname() {
        return mineNickname;
    }

    //vip
    @Override
    public TextView mine_vip() {
        return mineVip;
    }

    //余额
    @Override
    public TextView mine_balance() {
        return mineBalance;
    }

    @Override
    public TextView mine_dfkcount() {
        return mine_dfkcount;
    }

    TextView mine_dfkcount;
    TextView mine_dfhcount;

    @Override
    public TextView mine_dfhcount() {
        return mine_dfhcount;
    }

    TextView mine_dshcount;

    @Override
    public TextView mine_dshcount() {
        return mine_dshcount;
    }

    TextView mine_pjcount;

    @Override
    public TextView mine_pjcount() {
        return mine_pjcount;
    }

    TextView mine_tkcount;

    @Override
    public TextView mine_tkcount() {
        return mine_tkcount;
    }

    @Override
    protected int provideContentViewId() {
        // Every id the binder looks up must exist in this layout.
        return R.layout.fragment_mine;
    }

}
