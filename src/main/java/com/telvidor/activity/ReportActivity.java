/*
 * Collects a complaint with a name, a contact, text and up to nine photos, and sends it as JSON
 * through the presenter. Picking photos opens the gallery picker. onActivityResult appends the
 * picks to the grid list lburls, reserves a slot in urls for each, and starts one upload per
 * compressed file, remembering the pick in uploading. uploadimgsucc finds that pick's grid
 * position and writes the returned URL there, while deleting a grid item drops the same index from
 * urls. click builds the report from the fields and the URLs that have arrived, and reportsucc
 * closes the screen.
 */
package com.telvidor.activity;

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

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.telvidor.R;
import com.telvidor.activity.adapter.ComplaintImageAdapter;
import com.telvidor.activity.presenter.ReportPresenter;
import com.telvidor.activity.view.ReportView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.bean.ReportBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.FullyGridLayoutManager;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ReportActivity extends BaseActivity<ReportView, ReportPresenter> implements ReportView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView reportNotice;
    EditText reportContent;
    RecyclerView reportImg;
    EditText reportName;
    EditText reportMobile;
    Button reportSubmit;
    ComplaintImageAdapter complaintImageAdapter;
    /**
     * lburls holds the picked local media shown in the grid. urls holds the server URLs at the
     * same grid positions, null while an upload is pending or after it failed, and deleting
     * removes from urls by the same grid position.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    /**
     * The picked image each upload is for, so that its URL lands at that image's grid position.
     */
    HashMap<File, LocalMedia> uploading = new HashMap<>();
    /**
     * Limits the picker to images; previews also open only for image items.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Picture selector style, set in initView before the picker or a preview can open.
     */
    private int themeId;
    Gson gson = new Gson();

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ReportActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();

        themeId = R.style.picture_default_style;

        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("投诉举报");
        reportNotice.setText(Constant.getData("text_feedback"));

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        reportImg.setLayoutManager(manager);
        // The add-pic listener field is initialised at construction, so it is already set when
        // handed over here.
        complaintImageAdapter = new ComplaintImageAdapter(ReportActivity.this, onAddPicClickListener);
        complaintImageAdapter.setList(lburls);
        // The adapter caps the grid at 9 images; the picker asks for only what is left of them.
        complaintImageAdapter.setSelectMax(9);
        reportImg.setAdapter(complaintImageAdapter);
        complaintImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片

                lburls = (ArrayList<LocalMedia>) complaintImageAdapter.getData();
                // Only items whose mime type maps to an image open the full-screen preview,
                // starting at the tapped one.
                if (PictureMimeType.getMimeType(lburls.get(position).getMimeType()) == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(ReportActivity.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }
        });
        complaintImageAdapter.setItemDelete(new ComplaintImageAdapter.ItemDelete() {
            @Override
            public void onitemDetele(int position) {
                // E.g. with urls [u1, u2, u3], deleting grid item 1 leaves [u1, u3], with u3 now
                // at the index of its image.
                lburls = (ArrayList<LocalMedia>) complaintImageAdapter.getData();
                urls.remove(position);
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    private ComplaintImageAdapter.onAddPicClickListener onAddPicClickListener = new ComplaintImageAdapter.onAddPicClickListener() {
        // Opens the gallery for as many picks as the nine-image cap leaves (e.g. 6 in the grid
        // allows 3), with camera, compression and at least one pick; the result comes back in
        // onActivityResult under CHOOSE_REQUEST.
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(ReportActivity.this)
                    .openGallery(chooseMode)
                    .theme(themeId)//主题样式设置
                    .maxSelectNum(9 - lburls.size())// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .isCamera(true)// 显示拍照按钮
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表启用蒙层效果
                    .imageSpanCount(4)// 每行显示个数 int
                    .isCompress(true)// 压缩
                    .selectionData(null)// 当前已选中的图片 List
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.report_submit:
                ReportBean bean = new ReportBean();
                bean.setReal_name(reportName.getText().toString().trim());
                bean.setContact(reportMobile.getText().toString().trim());
                bean.setSummary(reportContent.getText().toString().trim());
                // Works on a copy so urls keeps its slots, and removeAll drops every null slot,
                // e.g. [u1, null, u3] sends [u1, u3].
                ArrayList<String> imgs = new ArrayList<>(urls);
                imgs.removeAll(Collections.singleton(null));
                bean.setImgs(imgs);
                // The whole report is serialised with Gson and passed to the presenter as one JSON
                // string.
                String String = gson.toJson(bean);
                mPresenter.submit(String);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {


                    case PictureConfig.CHOOSE_REQUEST:
                        // New picks go after the existing ones, so their grid positions start at
                        // the old size.
                        lburls.addAll(PictureSelector.obtainMultipleResult(data));
                        complaintImageAdapter.setList(lburls);
                        complaintImageAdapter.notifyDataSetChanged();
                        for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                            // Uploads the compressed file, which relies on isCompress(true). Each
                            // picked item starts its own upload, and each success fills its place
                            // in urls.
                            File file = new File(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                            // Added before the upload is requested, so each new pick's index in
                            // urls matches its index in lburls.
                            urls.add(null);
                            // Keyed by the File handed to the presenter; uploadimgsucc looks the
                            // pick up by the File it receives.
                            uploading.put(file, PictureSelector.obtainMultipleResult(data).get(i));
                            mPresenter.uploadlbimg(file);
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

                        break;
                }
                break;
        }
    }

    @Override
    public void uploadimgsucc(File file, String url) {
        // Removes the mapping and finds the pick's current grid index; e.g. picks A and B give
        // urls [null, null], and B finishing first sets index 1, giving [null, uB]. If the pick
        // was deleted before the reply, indexOf gives -1 and the URL is dropped.
        int position = lburls.indexOf(uploading.remove(file));
        if (position >= 0) {
            urls.set(position, url);
        }
    }

    @Override
    public void reportsucc(CancelOrderBean bean) {
        UIUtils.showToast("已投诉");
        finish();
    }
}
