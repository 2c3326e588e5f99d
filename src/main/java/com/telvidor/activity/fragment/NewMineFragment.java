/*
 * Renders the user's profile page and routes its taps. onResume reads the access token from
 * Constant. With a token it shows the invite-copy button and banner and asks NewMinePresenter for
 * user, account, level and verification data; without one it fills the views with zero and
 * placeholder values. The presenter answers through the NewMineView callbacks, which fill views
 * and keep mineBean_, levelDataBean and rzResultBean for later use. click(View), wired to many
 * views by the view binder, first requires a token and then dispatches by view id. Several of its
 * branches read the stored beans or the "store_status" value held in Constant.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.telvidor.R;
import com.telvidor.activity.AboutUsActivity;
import com.telvidor.activity.BTActivity;
import com.telvidor.activity.ConsultActivity;
import com.telvidor.activity.CrunchiesActivity;
import com.telvidor.activity.DTWLActivity;
import com.telvidor.activity.FansLstActivity;
import com.telvidor.activity.FeedBackActivity;
import com.telvidor.activity.JCNewActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyCollectActivity;
import com.telvidor.activity.MyEarningsActivity;
import com.telvidor.activity.MyShopActivity;
import com.telvidor.activity.MyTZCActivity;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.PersonAuthenticationActivity;
import com.telvidor.activity.PersonInfoActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.ReportActivity;
import com.telvidor.activity.ShareActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.SupplyMarketActivity;
import com.telvidor.activity.TrilateralEnterActivity;
import com.telvidor.activity.UserInfoActivity;
import com.telvidor.activity.UsualProblemLstActivity;
import com.telvidor.activity.WithDrawActivity;
import com.telvidor.activity.presenter.NewMinePresenter;
import com.telvidor.activity.view.NewMineView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.IntoAccountBean;
import com.telvidor.bean.LevelDataBean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.RZResultBean;
import com.telvidor.bean.ServiceBean;
import com.telvidor.pop.ContactKFPopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideImageLoader;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.RoundImageView;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * The generic arguments tie this fragment to its view interface and presenter; mPresenter comes
 * from createPresenter.
 */
public class NewMineFragment extends BaseFragment<NewMineView, NewMinePresenter> implements NewMineView {

    /**
     * The fields from here through mine_nextlevel are assigned by the view binder and nulled by
     * its unbind, so they are usable only between those two calls.
     */
    ImageView newmineSetting;
    AutoRelativeLayout mineRe;
    RoundImageView newmineHeadimg;
    TextView newmineNickname;
    TextView newmineLevel;
    TextView newmineKl;
    TextView newmineCopy;
    AutoRelativeLayout relativelayout;
    TextView newmineTzhk;
    TextView newmineBtless;
    TextView newmineUsedbt;
    TextView newmineYj;
    TextView newmineJj;
    TextView newmineWithdrawbalance;
    TextView newmineWithdraw;
    TextView newmineWithdrawnotice;
    TextView newmineAuthentication;
    TextView newmineMyshop;
    TextView newmineJphy;
    TextView newmineZtc;
    TextView newmineShopjc;
    TextView newmineSyshop;
    TextView newmineSyyj;
    TextView newmineSyjj;
    TextView newmineSywithdraw;
    TextView newmineSysort;
    TextView newmineInvite;
    TextView newmineDtwl;
    TextView newmineDhjs;
    TextView newmineNewjc;
    TextView newmineZxds;
    TextView newmineSfrz;
    TextView newmineServicerule;
    TextView newmineFeedback;
    TextView newmineKfmobile;
    TextView newmineUsproblem;
    TextView newmineSuggest;
    TextView newmineMycollect;
    Banner newmine_bottom_banner;
    TextView newmine__allbt_tv;
    RoundImageView3 mine_nextlevel;
    /**
     * Set in initView from the host activity and used to show the new-user prompt.
     */
    MainActivity mainActivity;
    /**
     * The last user data from getminedatasucc, null until the first reply. The copy, sfrz and
     * invite branches check for null. setBanner and the banner click do not check, because they
     * only run after this field has been set.
     */
    MineBean mineBean_;
    /**
     * Created on the first customer-service tap and reused after that.
     */
    ContactKFPopup contactKFPopup;
    /**
     * Glide options for the next-level icon: banner1 is shown while the icon loads and if the load
     * fails.
     */
    RequestOptions options;
    /**
     * True until the new-user welcome has been shown once (getminedatasucc).
     */
    boolean isfirst=true;
    /**
     * Re-read from Constant in onResume and at the start of click; an empty value is treated as
     * logged out.
     */
    String token="";
    /**
     * Image URLs for the banner, reused and cleared on each setBanner call so repeated replies do
     * not pile up.
     */
    ArrayList<String> urls = new ArrayList<>();
    @Override
    public void onResume() {
        super.onResume();
        token = Constant.getData("access_token");
        if (!token.isEmpty()) {
            newmineCopy.setVisibility(View.VISIBLE);
            newmine_bottom_banner.setVisibility(View.VISIBLE);
            // Replies come back through the callbacks further down, which fill the views.
            mPresenter.getuserinfo();
            mPresenter.gettoAccountData();
            mPresenter.getleveldata();
            mPresenter.getrzResult();
        } else {
            // The logged-out state resets every value view, because the same view objects may
            // still show the previous user's data.
            newmineHeadimg.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.logo));
            newmineNickname.setText("登录");
            newmineLevel.setText("初始用户");
            newmineKl.setText("");
            newmineCopy.setVisibility(View.GONE);
            newmineTzhk.setText("￥0");
            newmineBtless.setText("￥0");
            newmineUsedbt.setText("￥0");
            newmineYj.setText("￥0");
            newmineJj.setText("￥0");
            newmine__allbt_tv.setText("￥0");
            newmineWithdrawbalance.setText("可提现余额：￥0");
            // The next-level slot falls back to banner1, the same image the Glide options use as
            // placeholder.
            mine_nextlevel.setImageResource(R.mipmap.banner1);
            newmine_bottom_banner.setVisibility(View.GONE);
        }
        // These two requests run whether or not the user is logged in. The click handler later
        // reads "text_service" from Constant for the platform-rules page.
        mPresenter.getserviceinfo();
        mPresenter.getfwdata("text_service");
    }

    AlertDialog alertDialog;

    /**
     * Handles taps from every view the binder wires up, using the tapped view's id.
     */
    public void click(View view) {
        // The token is re-read because login state can change after onResume. Without a token
        // every tap shows a toast and opens LoginActivity instead.
        token = Constant.getData("access_token");
        if (token.isEmpty()) {
            UIUtils.showToast("请先登录");
            jumpToActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            // This case has no break, so it falls through and the total-subsidy row opens
            // BTActivity just like newmine__bt.
            case R.id.newmine__allbt_ll:

            case R.id.newmine__bt:
                jumpToActivity(BTActivity.class);
                break;
            case R.id.newmine_setting:
                jumpToActivity(PersonInfoActivity.class);
                break;
            case R.id.relativelayout:
                jumpToActivity(UserInfoActivity.class);
                break;
            case R.id.newmine_myshop:
                if (!token.isEmpty()) {
                    // store_status mapping: "2" opens the user's shop, "1" shows an under-review
                    // toast, "9" shows a banned toast, and anything else goes to the open-shop
                    // flow. For example, "0" with verification status 2 shows "请先通过身份认证", while
                    // "0" with status 1 opens OpenShopActivity2.
                    String data = Constant.getData("store_status");
                    if (data.equals("2")) {
                        jumpToActivity(MyShopActivity.class);
                    } else if (data.equals("1")) {
                        UIUtils.showToast("审核中");
                    } else if (data.equals("9")) {
                        UIUtils.showToast("已封禁");
                    } else {
                        // Opening a shop requires approved real-name verification; a missing
                        // verification reply counts as not verified.
                        if (!getifyState()){
                            UIUtils.showToast("请先通过身份认证");
                            return;
                        }
                        jumpToActivity(OpenShopActivity2.class);
                    }

                }
                break;
            case R.id.newmine_kfmobile:
                if (contactKFPopup == null) {
                    contactKFPopup = new ContactKFPopup(getContext());
                }
                contactKFPopup.showPopupWindow();
                break;
            case R.id.newmine_jphy:
                if (!token.isEmpty()) {
                    String data = Constant.getData("store_status");
                    if (data.equals("2")) {
                        // For a user who already has a shop, this shows a dialog whose button
                        // opens the supply market. The no-shop branch below opens
                        // OpenShopActivity2 without the verification check used in the shop entry.
                        new AlertDialog(getContext()).builder().setMsg("上传N款零售价≤50元可获得直\n通车更多的订单").setCancelable(true).setPositiveButton("去货源市场选商品", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpToActivity(SupplyMarketActivity.class);
                            }
                        }).show();
                        return;
                    } else if (data.equals("1")) {
                        UIUtils.showToast("审核中");
                    } else if (data.equals("9")) {
                        UIUtils.showToast("已封禁");
                    } else {

                        jumpToActivity(OpenShopActivity2.class);
                    }
                }
                break;
            case R.id.newmine_ztc:
                if (!token.isEmpty()) {
                    // Uses the same store_status mapping as the entries above, with MyTZCActivity
                    // for an existing shop.
                    String data = Constant.getData("store_status");
                    if (data.equals("2")) {
                        jumpToActivity(MyTZCActivity.class);
                    } else if (data.equals("1")) {
                        UIUtils.showToast("审核中");
                    } else if (data.equals("9")) {
                        UIUtils.showToast("已封禁");
                    } else {

                        jumpToActivity(OpenShopActivity2.class);
                    }
                }
                break;
            // Both shopjc and newjc open JCNewActivity, and both sysort and dhjs open
            // CrunchiesActivity.
            case R.id.newmine_shopjc:
                jumpToActivity(JCNewActivity.class);
                break;
            case R.id.newmine_suggest:
                jumpToActivity(ReportActivity.class);
                break;
            case R.id.newmine_sysort:
                jumpToActivity(CrunchiesActivity.class);
                break;
            case R.id.newmine_dtwl:
                jumpToActivity(DTWLActivity.class);
                break;
            case R.id.newmine_dhjs:
                jumpToActivity(CrunchiesActivity.class);
                break;
            case R.id.newmine_newjc:
                jumpToActivity(JCNewActivity.class);
                break;
            case R.id.newmine_zxds:
                jumpToActivity(ConsultActivity.class);
                break;
            case R.id.newmine_feedback:
                jumpToActivity(FeedBackActivity.class);
                break;
            case R.id.newmine_aboutus:
                jumpToActivity(AboutUsActivity.class);
                break;
            case R.id.newmine_mycollect:
                jumpToActivity(MyCollectActivity.class);
                break;
            case R.id.newmine_usproblem:
                jumpToActivity(UsualProblemLstActivity.class);
                break;
            case R.id.newmine_servicerule:
                // The page address is whatever Constant holds under "text_service"; the title is
                // fixed.
                jumpToWebViewActivity2(Constant.getData("text_service"),"云禾平台规则及行为规范");
                break;
            case R.id.newmine_myfans:
                jumpToActivity(FansLstActivity.class);
                break;
            case R.id.newmine_level:
                jumpToActivity(LevelIntrduceActivity.class);
                break;

            case R.id.mine_nextlevel:
                jumpToActivity(LevelIntrduceActivity.class);
                break;
            case R.id.newmine_authentication:
                // Before the verification reply arrives, a tap here does nothing.
                if (rzResultBean == null) {
                    break;
                }
                // Status 0 and status 3 both offer a choice: the negative button starts
                // presenter-driven verification through rz(), and the positive button opens the
                // manual form. Status 1 and status 2 show only a toast, and any other value does
                // nothing.
                int status = rzResultBean.getData().getStatus();
                if (status == 0) {
                    new AlertDialog(getContext()).builder().setTitle("").setMsg("一个身份证只能认证一个云禾账号\n请选择认证方式").setCancelable(true).setNegativeButton("阿里认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.rz();
                        }
                    }).setPositiveButton("人工认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToActivity(PersonAuthenticationActivity.class);
                        }
                    }).show();
                } else if (status == 1) {
                    UIUtils.showToast("您已通过实名认证，无需重复申请");
                } else if (status == 2) {
                    UIUtils.showToast("实名认证审核中");
                } else if (status == 3) {
                    // A rejected user sees the toast and then the same choice dialog as a user who
                    // has never applied.
                    UIUtils.showToast("实名认证已拒绝，请重新提交认证");
                    new AlertDialog(getContext()).builder().setTitle("").setMsg("一个身份证只能认证一个云禾账号\n请选择认证方式").setCancelable(true).setNegativeButton("阿里认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.rz();
                        }
                    }).setPositiveButton("人工认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToActivity(PersonAuthenticationActivity.class);
                        }
                    }).show();

                }
                break;
            case R.id.newmine_sfrz:
                // The third-party entry is gated on approved real-name verification before the
                // user data is even checked.
                if (!getifyState()){
                    UIUtils.showToast("请先通过身份认证");
                    return;
                }
                if (mineBean_ == null) {
                    break;
                }
                // third_status 0 opens the application screen. Status 3 also opens it, after a
                // toast. Status 1 and status 2 only show a toast, and any other value does
                // nothing.
                int third_status = mineBean_.getData().getUserinfo().getThird_status();
                switch (third_status) {
                    case 0:
                        jumpToActivity(TrilateralEnterActivity.class);
                        break;
                    case 1:
                        UIUtils.showToast("审核中");
                        break;
                    case 2:
                        UIUtils.showToast("审核已通过");
                        break;
                    case 3:
                        UIUtils.showToast("审核已拒绝,请重新申请");
                        jumpToActivity(TrilateralEnterActivity.class);
                        break;
                }
                break;
            case R.id.newmine_copy:
                if (mineBean_ == null) {
                    break;
                }
                // Copies the invite code from the last user-data reply, not from the text shown in
                // newmineKl.
                UIUtils.copy(getContext(), mineBean_.getData().getUserinfo().getInvite_code());
                UIUtils.showToast("已复制");
                break;
            case R.id.newmine_invite:

                if (!token.isEmpty() && mineBean_ != null) {
                    // The share screen receives the invite code under the "invitecode" key.
                    bundle.putString("invitecode", mineBean_.getData().getUserinfo().getInvite_code());
                    jumpToActivityForBundle(ShareActivity.class, bundle);
                }
                break;
            case R.id.newmine_syyj:
                // The "position" value sent to MyEarningsActivity tells the earnings entries
                // apart: syjj sends 0, syyj 1, syshop 2 and sywithdraw 3.
                bundle.putInt("position", 1);
                jumpToActivityForBundle(MyEarningsActivity.class, bundle);
                break;
            case R.id.newmine_syshop:
                bundle.putInt("position", 2);
                jumpToActivityForBundle(MyEarningsActivity.class, bundle);
                break;
            case R.id.newmine_syjj:
                bundle.putInt("position", 0);
                jumpToActivityForBundle(MyEarningsActivity.class, bundle);
                break;
            case R.id.newmine_nickname:
                if (token.isEmpty()) {
                    break;
                }
                break;
            case R.id.newmine_usedbt_ll:
                jumpToActivity(BTActivity.class);
                break;
            case R.id.newmine_withdraw:
                jumpToActivity(WithDrawActivity.class);
                break;
            case R.id.newmine_sywithdraw:
                bundle.putInt("position", 3);
                jumpToActivityForBundle(MyEarningsActivity.class, bundle);
                break;
        }

    }
    @Override
    public void initView(View view) {
        super.initView(view);

        // The Glide options are built once here and applied on every next-level icon load.
        options = new RequestOptions();
        options.error(R.mipmap.banner1);
        options.placeholder(R.mipmap.banner1);

        // Pushes the header down by the status-bar height so its content is not drawn under the
        // status bar.
        int statusbarheight = UIUtils.statusbarheight;
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) mineRe.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        mineRe.setLayoutParams(layoutParams);

        // The cast requires the host to be MainActivity; another host would throw here.
        mainActivity= (MainActivity) getActivity();
        // The settings icon stays bound and clickable in code but is hidden from view.
        newmineSetting.setVisibility(View.GONE);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager-driven visibility is forwarded to onResume and onPause. The isResumed check keeps
        // the reload from running before the fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    // Status 1 means the real-name verification has been approved
    private boolean getifyState() {
        // This returns false until the verification reply arrives, so gated entries show the
        // verify-first toast until then.
        return rzResultBean != null && rzResultBean.getData().getStatus()==1;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_newmine;
    }

    @Override
    protected NewMinePresenter createPresenter() {
        // The presenter receives the host context cast to MainActivity, so this fragment only
        // works inside that activity.
        return new NewMinePresenter((MainActivity) getContext());
    }


    @Override
    public void getminedatasucc(MineBean mineBean) {
        // The bean is stored first because setBanner and several click branches read mineBean_
        // rather than this parameter.
        this.mineBean_ = mineBean;

        // Only a user data reply with store_status "2" triggers the shop-data request.
        if (mineBean.getData().getUserinfo().getStore_status().equals("2")){
            mPresenter.getshopdata();
        }

        Glide.with(getContext()).load(mineBean.getData().getUserinfo().getAvatar_url()).into(newmineHeadimg);
        newmineNickname.setText(mineBean.getData().getUserinfo().getNickname());
        newmineLevel.setText(mineBean.getData().getUserinfo().getLevel_name());
        newmineKl.setText("邀请口令：" + mineBean.getData().getUserinfo().getInvite_code());
        // count1 through count7 are appended after ￥ exactly as received. For example, a count of
        // "12.5" displays as "￥12.5".
        newmineTzhk.setText("￥" + mineBean.getData().getUserinfo().getStatis().getCount1());
        newmineBtless.setText("￥" + mineBean.getData().getUserinfo().getStatis().getCount2());
        newmineUsedbt.setText("￥" + mineBean.getData().getUserinfo().getStatis().getCount3());
        newmineYj.setText("￥" + mineBean.getData().getUserinfo().getStatis().getCount4());
        newmineJj.setText("￥" + mineBean.getData().getUserinfo().getStatis().getCount5());
        newmineWithdrawbalance.setText("可提现余额：￥" + mineBean.getData().getUserinfo().getStatis().getCount6());
        newmine__allbt_tv.setText("￥" + mineBean.getData().getUserinfo().getStatis().getCount7());
        setBanner();
        // The new-user prompt is shown at most once per fragment instance, even though onResume
        // fetches user data again on every visit.
        if (mineBean.getData().getUserinfo().getIs_new() == 1 && isfirst) {
            isfirst = false;
            mainActivity.showNew();
        }
    }

    private void setBanner() {
        urls.clear();
        // URLs are taken in banner-list order, so slide positions match indexes into getBanner().
        for (int i = 0; i < mineBean_.getData().getBanner().size(); i++) {
            urls.add(mineBean_.getData().getBanner().get(i).getImage_url());
        }
        // Slides change every 3000 ms, and start() begins showing them with the loader and
        // listener set here.
        newmine_bottom_banner.setImages(urls)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Type 1 opens a shop, with the param sent under "storeid". Type 2 opens a
                        // product, with the param sent under "id". Other types are ignored.
                        // mineBean_ is read at tap time, so a refresh between display and tap
                        // changes the target.
                        if (mineBean_.getData().getBanner().get(position).getType()==1){
                            bundle.putString("storeid",mineBean_.getData().getBanner().get(position).getParam());
                            jumpToActivityForBundle(ShopDetailActivity2.class,bundle);
                        }else if (mineBean_.getData().getBanner().get(position).getType()==2){
                            bundle.putString("id",mineBean_.getData().getBanner().get(position).getParam());
                            jumpToActivityForBundle(ProDetailActivity.class,bundle);
                        }
                    }
                })
                .start();
    }

    @Override
    public void getservicesucc(ServiceBean serviceBean) {
        // Stores the service phone number in Constant under "service_phone".
        Constant.setData("service_phone", serviceBean.getData().getService_phone());
    }

    @Override
    public void getintoaccountdatasucc(IntoAccountBean intoAccountBean) {
        // The day text is placed inside a fixed sentence; for example, "3" becomes "提现3个工作日内到账".
        newmineWithdrawnotice.setText(String.format("提现%s个工作日内到账", intoAccountBean.getData().getCash_day_text()));
    }

    LevelDataBean levelDataBean;

    @Override
    public void getleveldatasucc(LevelDataBean bean) {
        levelDataBean = bean;
        // The icon is loaded only when a non-empty address is present; otherwise the previous
        // image stays in place.
        if (bean.getData().getLevel_next_icon() != null && !bean.getData().getLevel_next_icon().isEmpty())
            Glide.with(getContext()).load(bean.getData().getLevel_next_icon()).apply(options).into(mine_nextlevel);

    }

    RZResultBean rzResultBean;
    @Override
    public void getrzResultSucc(RZResultBean rzResultBean) {
        // Stored for click and getifyState, which read the verification status from it.
        this.rzResultBean = rzResultBean;

    }

    @Override
    public void getmydetailsucc(MyShopDataBean2 myShopDataBean) {
        // Stores the shop name in Constant under "shopname".
        Constant.setData("shopname", myShopDataBean.getData().getName());
    }
}
