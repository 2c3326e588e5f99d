/*
 * Shows a buyer's return request to the seller and takes it through the seller's two steps.
 * initView binds the views, hides every action, then asks the presenter for the request by
 * order_id. getrefounsSucc fills in the address, tracking, reason, dates and image grid, and picks
 * the visible buttons from refund_status. Agree calls setAgree for both the first agreement and
 * the final receipt, and the stored refund_status only decides the toast in refoundSucc. Refuse
 * goes through refound, complaint opens ComplaintOrderActivity, and both success callbacks close
 * the screen.
 */
package com.telvidor.activity;

import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;

//管理后台售后详情界面--退货
/**
 * The seller's view of a return request (退货), opened with "order_id". Like the exchange screen
 * (ManagerSHDetailHHActivity) it loads the request through ManagerSHDetailTKPresenter and uses its
 * layout: applied (refund_status 1) → agree or refuse; agreed (2) and the buyer has sent the goods
 * back → confirm the receipt, which completes the refund.
 */
public class ManagerSHDetailActivity extends BaseActivity<ManagerSHDetailTKView, ManagerSHDetailTKPresenter> implements ManagerSHDetailTKView {

    View statusBar;
    TextView titlebarTitle;
    TextView detailAddress;
    TextView detailContact;
    TextView detailExpressInfo;
    TextView detailSolderExpressInfo;
    TextView detailReason;
    TextView detailBuyerRemark;
    RecyclerView detailImgRecy;
    TextView detailApplyDate;
    TextView detailFinishDate;
    TextView detailchangeNo;
    TextView detailComplaint;
    TextView detailAgree;
    TextView detailCancel;
    TextView detailResult;

    /**
     * Filled from the "order_id" extra and passed to every presenter call and to the complaint
     * screen.
     */
    String order_id = "";
    SHImgAdapter shImgAdapter;
    /**
     * The buyer's images are wrapped as LocalMedia so that the grid adapter and the
     * PictureSelector preview share one list.
     */
    ArrayList<LocalMedia> urls = new ArrayList<>();
    /**
     * The refund_status shown, so the agree answer can tell the first agreement from the final
     * confirmation.
     */
    int refund_status;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_managershdetailhh;
    }

    @Override
    protected ManagerSHDetailTKPresenter createPresenter() {
        return new ManagerSHDetailTKPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        statusBar = findViewById(R.id.status_bar);
        titlebarTitle = findViewById(R.id.titlebar_title);
        detailAddress = findViewById(R.id.detailAddress);
        detailContact = findViewById(R.id.detailContact);
        detailExpressInfo = findViewById(R.id.detailExpressInfo);
        detailSolderExpressInfo = findViewById(R.id.detailSolderExpressInfo);
        detailReason = findViewById(R.id.detailReason);
        detailBuyerRemark = findViewById(R.id.detailBuyerRemark);
        detailImgRecy = findViewById(R.id.detailImgRecy);
        detailApplyDate = findViewById(R.id.detailApplyDate);
        detailFinishDate = findViewById(R.id.detailFinishDate);
        detailchangeNo = findViewById(R.id.detailchangeNo);
        detailComplaint = findViewById(R.id.detailComplaint);
        detailAgree = findViewById(R.id.detailAgree);
        detailCancel = findViewById(R.id.detailCancel);
        detailResult = findViewById(R.id.detailResult);

        // One listener sends all four clicks through click(), which switches on the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        };
        findViewById(R.id.titlebar_back).setOnClickListener(listener);
        detailComplaint.setOnClickListener(listener);
        detailAgree.setOnClickListener(listener);
        detailCancel.setOnClickListener(listener);

        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = UIUtils.statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("退货申请");
        // A return has no replacement shipment, so the exchange's tracking-number views stay hidden.
        detailSolderExpressInfo.setVisibility(View.GONE);
        detailchangeNo.setVisibility(View.GONE);
        // Every action starts hidden, so nothing can be pressed until the detail has loaded and
        // the status has decided which buttons show.
        detailAgree.setVisibility(View.GONE);
        detailCancel.setVisibility(View.GONE);
        detailResult.setVisibility(View.GONE);
        order_id = getIntent().getStringExtra("order_id");
        mPresenter.getrefundDetail(order_id);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detailComplaint:
                bundle.putString("orderid", order_id);
                bundle.putString("type", "2");
                jumpToActivityForBundle(ComplaintOrderActivity.class, bundle);
                break;
            case R.id.detailAgree:
                // The same call serves the agreement (status 1) and the confirmed receipt (status
                // 2); this screen tells them apart only in the toast.
                mPresenter.setAgree(order_id);
                break;
            case R.id.detailCancel:
                // This is the refuse button; its toast is in refoundRefoundsucc.
                mPresenter.refound(order_id);
                break;
        }
    }

    @Override
    public void getrefounsSucc(RefoundDetailBean bean) {
        RefoundDetailBean.DataBean data = bean.getData();
        // The province, city, district and street parts are joined with no separator between them.
        detailAddress.setText(data.getAccept_address().getAccept_province() + data.getAccept_address().getAccept_city()
                + data.getAccept_address().getAccept_district() + data.getAccept_address().getAccept_address());
        detailContact.setText(data.getAccept_address().getAccept_name() + " " + data.getAccept_address().getAccept_mobile());
        // The carrier and tracking number of the buyer's return are joined by a space, so when
        // both are empty only a single space shows.
        detailExpressInfo.setText(data.getShipping_com() + " " + data.getShipping_no());
        detailReason.setText(data.getRefund_text());
        detailBuyerRemark.setText(data.getSummary());
        detailApplyDate.setText(data.getCreate_time());
        detailFinishDate.setText(data.getFinish_time());
        // With no images, the RecyclerView gets no adapter and no layout manager and stays empty.
        if (data.getImgs() != null && data.getImgs().size() != 0) {
            // Cleared first, so a second detail load does not add the same images twice.
            urls.clear();
            for (int i = 0; i < data.getImgs().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(data.getImgs().get(i));
                urls.add(localMedia);
            }
            // The grid shows four images per row.
            detailImgRecy.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            shImgAdapter = new SHImgAdapter();
            detailImgRecy.setAdapter(shImgAdapter);
            shImgAdapter.setNewData(urls);
            shImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The preview opens at the tapped index in urls, e.g. the third thumbnail
                    // opens at position 2.
                    PictureSelector.create(ManagerSHDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, urls);
                }
            });
        }
        // Stored before the switch, so that refoundSucc can tell which step the agree button
        // carried out.
        refund_status = data.getRefund_status();
        switch (refund_status) {
            case 1:
                detailResult.setVisibility(View.GONE);
                // The button is relabelled because status 2 reuses the same view for confirming
                // the receipt.
                detailAgree.setText("同意退货");
                detailAgree.setVisibility(View.VISIBLE);
                detailCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                detailCancel.setVisibility(View.GONE);
                // The receipt can be confirmed once the buyer has entered the return's tracking
                // number.
                if (data.getShipping_no() == null || data.getShipping_no().isEmpty()) {
                    // For example, status 2 with an empty shipping_no shows "等待买家退货" and no
                    // buttons.
                    detailAgree.setVisibility(View.GONE);
                    detailResult.setVisibility(View.VISIBLE);
                    detailResult.setText("等待买家退货");
                } else {
                    detailResult.setVisibility(View.GONE);
                    detailAgree.setText("确认收货并退款");
                    detailAgree.setVisibility(View.VISIBLE);
                }
                break;
            // Any other status, including 0 or an unknown value, is shown as finished, with the
            // result text and no actions.
            default:
                detailAgree.setVisibility(View.GONE);
                detailCancel.setVisibility(View.GONE);
                detailResult.setVisibility(View.VISIBLE);
                detailResult.setText("售后已完成");
                break;
        }
    }

    @Override
    public void refoundSucc() {
        // A refund_status of 1 means the press was the agreement. Any other value means it was the
        // confirmation, e.g. 2 gives "退款已完成".
        UIUtils.showToast(refund_status == 1 ? "退货已同意" : "退款已完成");
        // The screen closes after each successful action instead of reloading the request.
        finish();
    }

    @Override
    public void refoundRefoundsucc() {
        UIUtils.showToast("退货已拒绝");
        finish();
    }
}
