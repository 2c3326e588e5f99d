/*
 * Shows the details of one refund request for an order and lets the user act on it or file a
 * complaint. initView reads order_id from the launching intent and asks the presenter for the
 * details. The presenter answers through getrefounsSucc, which sets button visibility and then
 * calls setData to fill the texts and the image grid. Taps arrive in click, which passes order_id
 * to the presenter or opens ComplaintOrderActivity; the presenter's two success callbacks each
 * show a toast and close the screen.
 */
package com.telvidor.activity;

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

public class ManagerSHDetailTKingActivity extends BaseActivity<ManagerSHDetailTKView, ManagerSHDetailTKPresenter> implements ManagerSHDetailTKView {
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    TextView detailBuyerRemark;
    TextView detailMoney;
    RecyclerView detailImg;
    TextView detailApplyDate;
    TextView detailRemark;
    TextView detailFinishDate;
    TextView detailIPerson;
    TextView detailComplaint;
    TextView detailAgree;
    TextView detailCancel;
    TextView detailReason;
    TextView detailResult;
    /**
     * Starts as an empty string but is replaced in initView by the intent extra, which is null
     * when the launcher did not set order_id; the same value goes with every presenter call and
     * into the complaint bundle.
     */
    String order_id = "";
    SHImgAdapter shImgAdapter;
    /**
     * Created in initView before the detail request, so setData can clear and refill it; the same
     * list backs both the adapter and the full-screen preview, so positions in one match the
     * other.
     */
    ArrayList<LocalMedia> urls;

    /**
     * The binder wires this to the back, agree, cancel and complaint views; any other id falls
     * through and does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detailAgree:
                mPresenter.setAgree(order_id);
                break;
            case R.id.detailCancel:
                mPresenter.refound(order_id);
                break;
            case R.id.detailComplaint:
                // ComplaintOrderActivity receives the id under the key orderid, without the
                // underscore this screen's own extra uses, together with a type of 2.
                bundle.putString("orderid", order_id);
                bundle.putString("type", "2");
                jumpToActivityForBundle(ComplaintOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.detail_tking;
    }

    @Override
    protected ManagerSHDetailTKPresenter createPresenter() {
        return new ManagerSHDetailTKPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Sizes the spacer view to the status bar height kept in UIUtils, so the title bar sits
        // below the system status bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("售后申请");

        urls = new ArrayList<>();
        order_id = getIntent().getStringExtra("order_id");
        mPresenter.getrefundDetail(order_id);
    }

    @Override
    public void getrefounsSucc(RefoundDetailBean bean) {
        // Status 11 hides the agree and cancel buttons and shows the result text. setData runs
        // afterwards and can hide the buttons again, so they stay visible only when status is not
        // 11 and refund_status is 1. For example, status 5 with refund_status 2 shows them here
        // and then hides them in setData.
        if (bean.getData().getStatus() == 11) {
            detailAgree.setVisibility(View.GONE);
            detailCancel.setVisibility(View.GONE);
            detailResult.setVisibility(View.VISIBLE);
        } else {
            detailAgree.setVisibility(View.VISIBLE);
            detailCancel.setVisibility(View.VISIBLE);
            detailResult.setVisibility(View.GONE);
        }
        setData(bean);
    }

    @Override
    public void refoundSucc() {
        UIUtils.showToast("退款已同意");
        finish();
    }

    @Override
    public void refoundRefoundsucc() {
        UIUtils.showToast("退款已拒绝");
        finish();
    }

    private void setData(RefoundDetailBean bean) {
        detailReason.setText(bean.getData().getRefund_text());
        detailBuyerRemark.setText(bean.getData().getSummary());
        // Concatenating with an empty string gives setText text; an int passed directly would be
        // read as a resource id.
        detailMoney.setText(bean.getData().getMoney() + "");
        detailApplyDate.setText(bean.getData().getCreate_time());
        detailFinishDate.setText(bean.getData().getFinish_time());


        // Any refund_status other than 1 overrides the status check in getrefounsSucc, because
        // this runs after it.
        if (bean.getData().getRefund_status() != 1) {
            detailResult.setVisibility(View.VISIBLE);
            detailAgree.setVisibility(View.GONE);
            detailCancel.setVisibility(View.GONE);

        }

        // With an empty image list the grid gets no layout manager or adapter and stays blank.
        if (bean.getData().getImgs().size() != 0) {
            urls.clear();
            for (int i = 0; i < bean.getData().getImgs().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(bean.getData().getImgs().get(i));
                urls.add(localMedia);
            }
            // Four columns per row; each time details arrive, a new adapter replaces any earlier
            // one.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            detailImg.setLayoutManager(manager);
            shImgAdapter = new SHImgAdapter();
            detailImg.setAdapter(shImgAdapter);
            shImgAdapter.setNewData(urls);

            shImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PictureSelector.create(ManagerSHDetailTKingActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, urls);
                }
            });

        }

    }
}
