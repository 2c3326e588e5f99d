/*
 * Lets the user write a complaint about an order, attach up to 9 pictures that upload as soon as
 * they are picked, and submit it. Order id and type come from the launching Intent. Each picker
 * result appends media to lburls, adds a null slot to urls and starts one upload per file.
 * uploadimgsucc later fills the slot matching its picture. Submitting validates the text, builds a
 * ComplaintBean holding only the finished URLs, asks for confirmation and calls the presenter, and
 * applysucc closes the screen.
 */
package com.telvidor.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.telvidor.activity.presenter.ComplaintOrderPresenter;
import com.telvidor.activity.view.ComplaintOrderView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.bean.ComplaintBean;
import com.telvidor.utils.FullyGridLayoutManager;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ComplaintOrderActivity extends BaseActivity<ComplaintOrderView, ComplaintOrderPresenter> implements ComplaintOrderView {

    View fake_status_bar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    EditText complaintorderContent;
    TextView complaintorderContentCounts;
    RecyclerView complaintorderImg;
    Button complaintorderSubmit;
    /**
     * Set in initView and used by both the picker and the image preview.
     */
    private int themeId;
    /**
     * lburls holds the locally picked media shown in the grid, and urls holds the server URLs from
     * uploads at the same positions, null while an upload is pending or after it failed; removing
     * a picture removes the same position from both.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    /**
     * The picked image each upload is for, so that its URL lands at that image's grid position.
     */
    HashMap<File, LocalMedia> uploading = new HashMap<>();
    ComplaintImageAdapter complaintImageAdapter;
    /**
     * Limits the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Both values are copied into the submitted ComplaintBean.
     */
    String orderid = "";
    String type = "";
    Gson gson = new Gson();

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(ComplaintOrderActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        themeId = R.style.picture_default_style;
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fake_status_bar.setLayoutParams(layoutParams);
        titlebarTitle.setText("投诉");
        titlebarRightImg.setVisibility(View.VISIBLE);
        // getStringExtra yields null for a missing extra, which replaces these empty-string
        // defaults.
        orderid = getIntent().getStringExtra("orderid");
        type = getIntent().getStringExtra("type");
        // The thumbnail grid has 4 columns, matching the picker's imageSpanCount.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ComplaintOrderActivity.this, 4, GridLayoutManager.VERTICAL, false);
        complaintorderImg.setLayoutManager(manager);
        complaintImageAdapter = new ComplaintImageAdapter(this, onAddPicClickListener);
        complaintImageAdapter.setList(lburls);
        // The adapter's cap of 9 matches the picker, which only allows 9 minus the current count
        // per visit.
        complaintImageAdapter.setSelectMax(9);
        complaintorderImg.setAdapter(complaintImageAdapter);
        complaintImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // lburls is refreshed from the adapter before the position is used. Only image
                // items open the preview; anything else does nothing.
                lburls = (ArrayList<LocalMedia>) complaintImageAdapter.getData();

                // 预览图片
                if (PictureMimeType.getMimeType(lburls.get(position).getMimeType()) == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(ComplaintOrderActivity.this).themeStyle(themeId).openExternalPreview(position, lburls);
                    return;
                } else {
                    return;
                }
            }
        });
        complaintImageAdapter.setItemDelete(new ComplaintImageAdapter.ItemDelete() {
            @Override
            public void onitemDetele(int position) {
                // The adapter has already dropped the item, so lburls is re-read to keep it
                // aligned with urls after the matching removal below.
                lburls = (ArrayList<LocalMedia>) complaintImageAdapter.getData();
                // Removes the uploaded URL at the same index.
                urls.remove(position);
            }
        });
        complaintorderContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows 500 minus the untrimmed length, for example 120 typed characters show 380.
                // The count can go negative, since no limit is enforced here.
                complaintorderContentCounts.setText(500 - complaintorderContent.getText().toString().length() + "字");
            }
        });
    }

    /**
     * Opens the gallery for multi-select with camera and compression on. maxSelectNum is 9 minus
     * the pictures already chosen, for example 6 when 3 are attached. Results return through
     * onActivityResult with CHOOSE_REQUEST.
     */
    private ComplaintImageAdapter.onAddPicClickListener onAddPicClickListener = new ComplaintImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {


            // 进入相册
            PictureSelector.create(ComplaintOrderActivity.this)
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式设置
                    .maxSelectNum(9 - lburls.size())// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .isCamera(true)// 是否显示拍照按钮 ture or false
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .imageSpanCount(4)// 每行显示个数 int
                    .isCompress(true)// 是否压缩 true or false
                    .selectionData(null)// 当前已选中的图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     * Handles the back arrow, the right-hand image (which opens the complaint list) and the submit
     * button.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_img:
                jumpToActivity(ComplaintLstActivity.class);
                break;
            case R.id.complaintorder_submit:
                // When the trimmed content is empty, isempty is given the prompt text and
                // submission stops.
                if (NotEmpty.isempty(complaintorderContent.getText().toString().trim(), "请输入内容")) {
                    return;
                }
                // Trimmed text shorter than 30 characters is rejected, for example 29 characters
                // show a toast and nothing is sent.
                if (complaintorderContent.getText().toString().trim().length() < 30) {
                    UIUtils.showToast("投诉文字最少30个字");
                    return;
                }
                ComplaintBean bean = new ComplaintBean();
                bean.setOrder_id(orderid);
                bean.setType(type);
                bean.setContent(complaintorderContent.getText().toString().trim());
                // Works on a copy so urls keeps its positions, and drops null slots for uploads
                // still pending or failed. For example, [a, null, c] sends [a, c].
                ArrayList<String> imgs = new ArrayList<>(urls);
                imgs.removeAll(Collections.singleton(null));
                bean.setImgs(imgs);
                // The JSON is built before the dialog, so edits made while it is open are not
                // included. Only the positive button sends it.
                String json = gson.toJson(bean);
                Log.e("++++", json);
                new AlertDialog(this).builder().setTitle("").setMsg("被投诉方可见您的投诉信息，是否继续投诉？").setCancelable(false).
                        setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) { }
                        }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.apply(json);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected ComplaintOrderPresenter createPresenter() {
        return new ComplaintOrderPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_complaintorder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves lburls, urls and the uploads
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//相册
                // New picks go after the existing ones, and the loop below adds their null slots
                // to urls in the same order, which keeps both lists index-aligned.
                lburls.addAll(PictureSelector.obtainMultipleResult(data));
                complaintImageAdapter.setList(lburls);
                complaintImageAdapter.notifyDataSetChanged();

                for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                    // The compressed file's path is used as the upload source, since the picker
                    // was opened with compression on.
                    File file = new File(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                    urls.add(null);
                    // The map entry is stored before the upload starts, so its reply can find
                    // which picture it belongs to.
                    uploading.put(file, PictureSelector.obtainMultipleResult(data).get(i));
                    mPresenter.uploadlbimg(file);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //使用sleep()阻塞式更新UI，很卡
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
    }

    @Override
    public void uploadimgsucc(File file, String url) {
        // Replies may arrive in any order; each URL goes to its picture's grid position, and is
        // dropped if that picture was deleted meanwhile.
        int position = lburls.indexOf(uploading.remove(file));
        // indexOf gives -1 when the picture was deleted before its upload answered, or when the
        // file is not in the map. In that case the URL is discarded. For example, with A, B and C
        // picked and B deleted, C's URL lands at index 1.
        if (position >= 0) {
            urls.set(position, url);
        }
    }

    @Override
    public void applysucc(CancelOrderBean bean) {
            // A successful submission shows a toast and closes the form.
            UIUtils.showToast("已提交");
            finish();
    }
}
