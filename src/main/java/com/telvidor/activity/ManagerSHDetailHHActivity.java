package com.telvidor.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.R;
import com.telvidor.activity.adapter.SHImgAdapter;
import com.telvidor.activity.presenter.ManagerSHDetailTKPresenter;
import com.telvidor.activity.view.ManagerSHDetailTKView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.utils.FullyGridLayoutManager;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

//管理后台售后详情界面--换货
public class ManagerSHDetailHHActivity extends BaseActivity<ManagerSHDetailTKView, ManagerSHDetailTKPresenter> implements ManagerSHDetailTKView {


    /**
     * Filled in by the ButterKnife view binder before initView runs; none of these fields may be
     * touched before binding or after unbind, when they are set back to null.
     */
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    TextView detailAddress;
    TextView detailContact;
    TextView detailExpressInfo;
    TextView detailSolderExpressInfo;
    TextView detailReason;
    TextView detailBuyerRemark;
    RecyclerView detailImgRecy;
    TextView detailApplyDate;
    TextView detailRemark;
    TextView detailFinishDate;
    TextView detailIPerson;
    TextView detailchangeNo;
    TextView detailComplaint;
    TextView detailAgree;
    TextView detailCancel;
    TextView detailResult;

    /**
     * Replaced in initView by the "order_id" intent extra, so it holds null, not "", when the
     * caller omits that extra.
     */
    String order_id = "";
    SHImgAdapter shImgAdapter;
    /**
     * The same list object is handed to the adapter and to the full-screen preview, so clearing
     * and refilling it changes what both show.
     */
    ArrayList<LocalMedia> urls;
    /**
     * Kept so the tracking-number screen can be given the whole detail; it stays null until the
     * detail request succeeds.
     */
    RefoundDetailBean shDetailBean_;

    /**
     * Sizes the placeholder view to the status bar height, then requests the after-sale detail;
     * setData runs only once that request returns.
     */
    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("售后申请");
        order_id = getIntent().getStringExtra("order_id");
        urls = new ArrayList<>();
        mPresenter.getrefundDetail(order_id);
    }

    /**
     * Click handler for the back button and the four action views, wired up by the view binder.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detailchangeNo:
                // A tap before the detail loads is ignored.
                if (shDetailBean_ == null) {
                    break;
                }
                // The bundle is shared and never cleared, so keys put by an earlier click are
                // still present on the next jump.
                bundle.putString("order_id", order_id);
                bundle.putParcelable("bean", shDetailBean_);
                bundle.putBoolean("isSolder", true);
                // Request code 7 must match the check in onActivityResult.
                jumpToActivityBundleForResult(EnterKDNoActivity.class, bundle, 7);
                break;
            case R.id.detailComplaint:
                // This screen reads the key "orderid", without the underscore.
                bundle.putString("orderid", order_id);
                bundle.putString("type", "2");
                jumpToActivityForBundle(ComplaintOrderActivity.class, bundle);
                break;
            case R.id.detailAgree:
                mPresenter.setAgree(order_id);
                break;
            case R.id.detailCancel:
                mPresenter.refound(order_id);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tracking-number screen's OK result is handled. Here data must be non-null, and
        // missing extras appear as the text "null".
        if (requestCode==7&&resultCode==RESULT_OK)
        {
            String kdCompany = data.getStringExtra("kdCompany");
            String kdNo = data.getStringExtra("kdNo");
            // Shows the new carrier and number right away, without reloading the detail.
            detailSolderExpressInfo.setText(kdCompany+"  "+kdNo);
        }
    }

    @Override
    protected ManagerSHDetailTKPresenter createPresenter() {
        return new ManagerSHDetailTKPresenter(this);
    }

    @Override
    public void getrefounsSucc(RefoundDetailBean shDetailBean) {
        shDetailBean_ = shDetailBean;
        setData(shDetailBean);
    }

    /**
     * Any null along the getData() chain throws here. Null string fields are shown as "null" when
     * concatenated.
     */
    private void setData(RefoundDetailBean shDetailBean) {
        detailAddress.setText(shDetailBean.getData().getAccept_address().getAccept_province() + shDetailBean.getData().getAccept_address().getAccept_city()
                + shDetailBean.getData().getAccept_address().getAccept_district() + shDetailBean.getData().getAccept_address().getAccept_address());
        detailContact.setText(shDetailBean.getData().getAccept_address().getAccept_name() + " " + shDetailBean.getData().getAccept_address().getAccept_mobile());
        detailExpressInfo.setText(shDetailBean.getData().getShipping_com() + " " + shDetailBean.getData().getShipping_no());
        detailSolderExpressInfo.setText(shDetailBean.getData().getChange_shipping_com()+" "+shDetailBean.getData().getChange_shipping_no());
        detailReason.setText(shDetailBean.getData().getRefund_text());
        detailBuyerRemark.setText(shDetailBean.getData().getSummary());
        detailApplyDate.setText(shDetailBean.getData().getCreate_time());
        detailFinishDate.setText(shDetailBean.getData().getFinish_time());
        // With no images the grid is left as it was, so earlier thumbnails stay on screen.
        if (shDetailBean.getData().getImgs().size() != 0) {
            urls.clear();
            for (int i = 0; i < shDetailBean.getData().getImgs().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(shDetailBean.getData().getImgs().get(i));
                urls.add(localMedia);
            }
            // Four columns: 9 images take 3 rows. A new manager and adapter are made on every
            // refresh.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(ManagerSHDetailHHActivity.this, 4, GridLayoutManager.VERTICAL, false);
            detailImgRecy.setLayoutManager(manager);
            shImgAdapter = new SHImgAdapter();
            detailImgRecy.setAdapter(shImgAdapter);
            shImgAdapter.setNewData(urls);
            shImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PictureSelector.create(ManagerSHDetailHHActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, urls);
                }
            });
        }
        // Status 1 offers agree and reject. Status 2 offers only the tracking-number action.
        // Status 4 shows just the result. Any other value leaves the views as the layout set them.
        switch (shDetailBean.getData().getRefund_status()) {
            case 1:
                detailResult.setVisibility(View.GONE);
                detailAgree.setVisibility(View.VISIBLE);
                detailCancel.setVisibility(View.VISIBLE);
                detailchangeNo.setVisibility(View.GONE);
                break;
            case 2:
                detailResult.setVisibility(View.VISIBLE);
                detailAgree.setVisibility(View.GONE);
                detailCancel.setVisibility(View.GONE);
                detailchangeNo.setVisibility(View.VISIBLE);
                // Throws if the seller tracking number is null. An empty number means none has
                // been entered, so the button says fill in rather than modify.
                if (shDetailBean.getData().getSeller_shipping_no().isEmpty())
                {
                    detailchangeNo.setText("填写单号");
                }else {
                    detailchangeNo.setText("修改单号");
                }
                break;
            case 4:
                detailResult.setVisibility(View.VISIBLE);
                detailAgree.setVisibility(View.GONE);
                detailCancel.setVisibility(View.GONE);
                detailchangeNo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_managershdetailhh;
    }

    @Override
    public void refoundSucc() {
        UIUtils.showToast("换货已同意");
        finish();
    }

    @Override
    public void refoundRefoundsucc() {
        UIUtils.showToast("换货已拒绝");
        finish();
    }
}
