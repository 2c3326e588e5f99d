/*
 * Screen where the user rates the items of an order: initView reads the item list and order id
 * from the launching Intent, lists the items, wires three star ratings and a picture grid, and
 * hands the order data to the presenter. Every rating change sends all three current values to the
 * presenter, and each picked picture starts its own presenter upload whose URL comes back through
 * uploadimgsucc. Submit checks that all three ratings are set, then passes the uploaded URLs with
 * gaps removed. The fields pjurls, urls and uploading are shared by the picker result, the grid
 * callbacks and the upload callback, and must stay aligned by position.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.telvidor.R;
import com.telvidor.activity.adapter.GridImageAdapter;
import com.telvidor.activity.adapter.PJItemAdapter;
import com.telvidor.activity.presenter.PJpresenter;
import com.telvidor.activity.view.PJView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.OrderBean;
import com.telvidor.utils.FullyGridLayoutManager;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.MyListView;
import com.telvidor.weight.RatingBar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class PJActivity extends BaseActivity<PJView, PJpresenter> implements PJView {

    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    MyListView pjLst;
    RatingBar pjZtpj;
    RecyclerView pjImg;
    RatingBar pjWlpj;
    RatingBar pjFwpj;
    Button pjSubmit;
    /**
     * Static reference set to the current screen in initView, reachable from other code without an
     * instance.
     */
    public static Activity instance;
    PJItemAdapter pjItemAdapter;
    String order_id = "";
    /**
     * Each star value starts at -1, meaning not rated yet; a rating listener replaces it with the
     * tapped count, and submit stops with a toast while any of the three is still -1.
     */
    int ztstar = -1;
    int wlsatr = -1;
    int fustar = -1;
    /**
     * Order items read from the Intent extra "product_item_id"; the same list is given to the item
     * adapter and to the presenter.
     */
    ArrayList<OrderBean.DataBean.ListBean.ItemsBean> databeans;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar styling is posted to run 10 ms later on the Handler's looper, so it
        // happens after init has returned rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(PJActivity.this, false, false);

            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        // themeId is set here, before any picker callback can run, because both the gallery and
        // the preview read it.
        themeId = R.style.picture_default_style;
        int statusbarheight = UIUtils.statusbarheight;
        // The placeholder view takes the height stored in UIUtils.statusbarheight.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("评价");
        // If an extra is missing, getParcelableArrayListExtra and getStringExtra return null, and
        // that null reaches the adapter and the presenter.
        databeans = getIntent().getParcelableArrayListExtra("product_item_id");
        order_id = getIntent().getStringExtra("order_id");
        pjItemAdapter = new PJItemAdapter(this, databeans);
        pjLst.setAdapter(pjItemAdapter);
        pjZtpj.setmClickable(true);
        // Each listener stores its own count and re-sends all three values, so the presenter
        // always gets the latest combination; a first tap of 4 stars here sends setstar(4, -1,
        // -1).
        pjZtpj.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int mClickCount) {
                ztstar = mClickCount;
                mPresenter.setstar(ztstar, wlsatr, fustar);
            }
        });
        pjWlpj.setmClickable(true);
        pjWlpj.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int mClickCount) {
                wlsatr = mClickCount;
                mPresenter.setstar(ztstar, wlsatr, fustar);
            }
        });
        pjFwpj.setmClickable(true);
        pjFwpj.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int mClickCount) {
                fustar = mClickCount;
                mPresenter.setstar(ztstar, wlsatr, fustar);
            }
        });
        // Four columns in a vertical grid, matching the picker's imageSpanCount of 4.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this
                , 4, GridLayoutManager.VERTICAL, false);
        pjImg.setLayoutManager(manager);
        pjImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter is given the pjurls list itself; when pjurls is replaced by a new list,
        // setList must be called again, as onActivityResult does.
        pjImageAdapter.setList(pjurls);
        pjImageAdapter.setSelectMax(9);
        pjImg.setAdapter(pjImageAdapter);
        pjImageAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {//itemClick 事件
                // Re-reads the adapter data so position indexes the list the grid shows; only
                // image items open the preview, other media types fall through the switch and do
                // nothing.
                pjurls = (ArrayList<LocalMedia>) pjImageAdapter.getData();
                int mediaType = PictureMimeType.getMimeType(pjurls.get(position).getMimeType());
                switch (mediaType) {
                    case PictureConfig.TYPE_IMAGE:
                        PictureSelector.create(PJActivity.this)
                                .themeStyle(themeId)
                                .openExternalPreview(position, pjurls);
                        break;
                }
            }
        });
        pjImageAdapter.setItemDelete(new GridImageAdapter.ItemDelete() {
            @Override
            public void onitemDetele(int position) {
                // Deletion removes by the same position from urls, which follows the grid's order
                // and size.
                urls.remove(position);
            }
        });
        // The presenter gets the order only after the lists and adapters exist.
        mPresenter.setOrderData(order_id, databeans);
    }

    EditText pjContent;

    /**
     * Exposes the text box through the PJView interface so the typed text can be read outside the
     * activity.
     */
    @Override
    public EditText pj_content() {
        return pjContent;
    }

    ArrayList<LocalMedia> pjurls = new ArrayList<>();
    private int themeId;
    /**
     * ofAll lets the gallery offer every media type, not only images.
     */
    private int chooseMode = PictureMimeType.ofAll();
    GridImageAdapter pjImageAdapter;
    /**
     * Opens the gallery for 1 to 9 items of any type, camera included; the result comes back under
     * request code PictureConfig.CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(PJActivity.this)
                    .openGallery(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isMaxSelectEnabledMask(true)
                    .imageSpanCount(4)
                    .isCompress(true)//是否压缩
                    .selectionData(null)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected PJpresenter createPresenter() {
        return new PJpresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST must match the code passed to forResult in onAddPicClick.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A new selection replaces the grid contents and the URLs from earlier uploads.
            urls.clear();
            // The new selection becomes pjurls and is shown in the grid before any upload starts.
            pjurls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            pjImageAdapter.setList(pjurls);
            pjImageAdapter.notifyDataSetChanged();
            // One upload per selected item, started in selection order; each success fills the
            // item's place in urls through uploadimgsucc, so urls follows grid order.
            for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                String path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();//获取图片路径
                if (path == null) {
                    path = PictureSelector.obtainMultipleResult(data).get(i).getPath();
                }
                // Uses the compressed path when there is one, else the original path; this is the
                // file the presenter uploads.
                File file = new File(path);
                // A null slot is added before the upload so urls has one entry per picked item at
                // the same index; three picks give [null, null, null] until their uploads fill
                // them.
                urls.add(null);
                uploading.put(file, PictureSelector.obtainMultipleResult(data).get(i));
                mPresenter.uploadlbimg(file);//调用上传路径的方法
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Uploaded URLs at the grid positions of their items, null while an upload is pending or after
     * it failed.
     */
    ArrayList<String> urls = new ArrayList<>();
    /**
     * The picked image each upload is for, so that its URL lands at that image's grid position.
     */
    HashMap<File, LocalMedia> uploading = new HashMap<>();

    /**
     * Routes the clicks forwarded by the view binder: back closes the screen, submit validates and
     * sends.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.pj_submit:
                // The ratings are checked in a fixed order and only the first unset one is
                // reported.
                if (ztstar == -1) {
                    UIUtils.showToast("请先给整体评价打分");
                } else if (wlsatr == -1) {
                    UIUtils.showToast("请先给物流打分");
                } else if (fustar == -1) {
                    UIUtils.showToast("请先给服务态度打分");
                } else {
                    showWaitingDialog("加载中...");
                    // Works on a copy, so urls keeps its position alignment; removing every null
                    // leaves out pending or failed uploads, e.g. [a, null, c] submits [a, c].
                    ArrayList<String> imgs = new ArrayList<>(urls);
                    imgs.removeAll(Collections.singleton(null));
                    mPresenter.submit(imgs);
                }

                break;
        }
    }

    @Override
    public void uploadimgsucc(File file, String url) {
        // remove both fetches and forgets the entry, and the item's current index in pjurls gives
        // the slot to fill. If the item is no longer in pjurls, for example after a newer
        // selection replaced the grid, indexOf gives -1 and the URL is dropped.
        int position = pjurls.indexOf(uploading.remove(file));
        if (position >= 0) {
            urls.set(position, url);
        }
    }

    @Override
    protected int provideContentViewId() {
        // Layout that the view binder searches for the ids it binds.
        return R.layout.activity_pj;
    }
}
