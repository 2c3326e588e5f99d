/*
 * A feedback form with contact text, content text and up to nine picked images, each uploaded as
 * soon as it is picked; submit sends the contact, the content and the uploaded URLs as JSON
 * through the presenter. lburls holds the picked images in grid order, and urls keeps one slot per
 * image at the same index, null until uploadimgsucc fills it. uploading maps each upload's file
 * back to its picked image, so a URL lands at that image's current index even when uploads finish
 * out of order or earlier images were deleted. Deleting an image removes the slot at the same
 * index. When the submit succeeds, the screen shows a toast and closes.
 */
package com.telvidor.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.telvidor.activity.presenter.FeedBackPresenter;
import com.telvidor.activity.view.FeedBackView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.utils.FullyGridLayoutManager;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FeedBackActivity extends BaseActivity<FeedBackView, FeedBackPresenter> implements FeedBackView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    EditText feedbackContact;
    EditText feedbackContent;
    TextView feedbackContentCounts;
    RecyclerView feedbackImg;
    Button feedbackSubmit;
    /**
     * Picked images in grid order, shared with the adapter; the click and delete handlers replace
     * it with the adapter's own list.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<LocalMedia>();
    /**
     * Uploaded image URLs at the grid positions of their images, null while an upload is pending
     * or after it failed; the URLs in it are what gets submitted.
     */
    ArrayList<String> urls = new ArrayList<String>();
    /**
     * The picked image each upload is for, so that its URL lands at that image's grid position.
     */
    HashMap<File, LocalMedia> uploading = new HashMap<>();
    /**
     * Set in initView before the picker or preview can be opened.
     */
    private int themeId;
    private int chooseMode = PictureMimeType.ofImage();
    Gson gson = new Gson();
    ComplaintImageAdapter complaintImageAdapter;
    private ComplaintImageAdapter.onAddPicClickListener onAddPicClickListener = new ComplaintImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(FeedBackActivity.this)
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式设置
                    .maxSelectNum(9 - lburls.size())// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .imageSpanCount(4)// 每行显示个数 int
                    .isCompress(true)// 是否压缩 true or false
                    .selectionData(null)// 是否传入已选图片 List<LocalMedia> list
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(FeedBackActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        themeId = R.style.picture_default_style;
        int h = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = h;
        fakeStatusBar.setLayoutParams(params);

        titlebarTitle.setText("建议与反馈");
        titlebarRightImg.setVisibility(View.VISIBLE);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        feedbackImg.setLayoutManager(manager);
        complaintImageAdapter = new ComplaintImageAdapter(this, onAddPicClickListener);
        // The adapter gets the same list object, so images added to lburls later appear in the
        // grid.
        complaintImageAdapter.setList(lburls);
        complaintImageAdapter.setSelectMax(9);
        feedbackImg.setAdapter(complaintImageAdapter);
        complaintImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 预览图片
                ArrayList<LocalMedia> medias = (ArrayList<LocalMedia>) complaintImageAdapter.getData();
                // Adopting the adapter's list keeps lburls indexes equal to grid positions for the
                // preview and for later uploads.
                lburls = medias;
                LocalMedia item = lburls.get(position);

                // Only images are previewed; other media types are ignored on tap.
                if (PictureMimeType.getMimeType(item.getMimeType()) == PictureMimeType.ofImage()) {
                    PictureSelector.create(FeedBackActivity.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }
        });
        complaintImageAdapter.setItemDelete(new ComplaintImageAdapter.ItemDelete() {
            @Override
            public void onitemDetele(int postion) {
                ArrayList<LocalMedia> medias = (ArrayList<LocalMedia>) complaintImageAdapter.getData();
                // The adapter's list is already without the deleted image, and adopting it keeps
                // lburls aligned with urls after the removal below.
                lburls = medias;
                // Removes the URL at the grid position; urls and the grid are in the same order.
                urls.remove(postion);
            }
        });
        feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remaining characters of 500: content of 120 characters shows "380字".
                feedbackContentCounts.setText(500 - feedbackContent.getText().toString().length() + "字");
            }
        });


    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.feedback_submit:
                FeedBackBean bean = new FeedBackBean();
                bean.setContact(feedbackContact.getText().toString().trim());
                bean.setContent(feedbackContent.getText().toString().trim());
                // Copies urls and drops every null slot, so pending or failed uploads are left
                // out: [a, null, c] becomes [a, c].
                ArrayList<String> imgs = new ArrayList<>(urls);
                imgs.removeAll(Collections.singleton(null));
                bean.setImgs(imgs);
                String s = gson.toJson(bean);
                // On success the presenter answers through feedbacksucc.
                mPresenter.submit(s);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result is handled; a cancel or another request code changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // New images go after the existing ones, so the i-th new image sits at the old size
            // plus i, the same index that the null added below takes in urls.
            lburls.addAll(PictureSelector.obtainMultipleResult(data));
            complaintImageAdapter.setList(lburls);
            complaintImageAdapter.notifyDataSetChanged();
            for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                // Uploads the compressed file, which isCompress(true) in the picker setup
                // produces.
                File file = new File(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                // One null slot per new image keeps urls the same length as lburls.
                urls.add(null);
                // The entry is stored before the upload starts, so uploadimgsucc can find it
                // whenever the upload finishes.
                uploading.put(file, PictureSelector.obtainMultipleResult(data).get(i));
                mPresenter.uploadlbimg(file);
                // onActivityResult runs on the UI thread, so runOnUiThread runs this at once and
                // each sleep holds the loop for 100 ms before the next upload starts.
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

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    /**
     * Called once for each finished upload; the URL goes to its image's grid position, and is
     * dropped if that image was deleted meanwhile.
     */
    @Override
    public void uploadimgsucc(File file, String url) {
        // Looks up the image's current index: with images A, B and C, if B is deleted before C's
        // upload finishes, C is now at index 1 and its URL goes to urls index 1.
        int position = lburls.indexOf(uploading.remove(file));
        if (position >= 0) {
            urls.set(position, url);
        }
    }

    @Override
    public void feedbacksucc(CancelOrderBean bean) {
        // Shows a confirmation toast and closes the form.
        UIUtils.showToast("已提交");
        finish();
    }
}
