/*
 * Lets a user build a product listing, either new or prefilled from a GetProDetailBean passed as
 * the "bean" intent extra, and hands it to AddProPresenter through submit or subedit. Two image
 * grids send PictureSelector picks into onActivityResult, which appends them to lburls or
 * detailurl and starts one upload per file. It also keeps a null placeholder at the same index in
 * uploadlbimgs or uploaddetailimgs until uploadlburlsucc or uploaddetailurlsucc writes the server
 * path there. Spec groups are views inside addpro_kindll, and each change re-reads them into one,
 * two and three, rebuilds their combinations in addsx and redraws one stock-and-price row per
 * combination in addpro_kcprice_ll. The submit click sends only the uploaded paths that are not
 * null, and the other inputs are exposed to the presenter through the AddProView getters.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.telvidor.R;
import com.telvidor.activity.adapter.GridImageAdapter;
import com.telvidor.activity.presenter.AddProPresenter;
import com.telvidor.activity.view.AddProView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AddProAddSXBean;
import com.telvidor.bean.GetProDetailBean;
import com.telvidor.utils.FileSizeUtil;
import com.telvidor.utils.FullyGridLayoutManager;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog2;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AddProActivity extends BaseActivity<AddProView, AddProPresenter> implements AddProView{

    /**
     * The view fields below are filled by AddProActivity$$ViewBinder and must not be read before
     * binding has run.
     */
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    RecyclerView addproImg;
    EditText addproProname;
    TextView addproKind;
    AutoRelativeLayout addproKindRe;
    RecyclerView addpro_detailimg;
    TextView addproYf;
    AutoRelativeLayout addproYfRe;
    Button addproBtn;
    EditText addpro_desc;
    AutoRelativeLayout addpro_addkind_re;
    AutoLinearLayout addpro_kindll;
    AutoLinearLayout addpro_kcprice_ll;
    GridImageAdapter gridImageAdapter;
    /**
     * Media shown in the top grid. Its positions line up with uploadlbimgs, because a delete
     * removes the same index from both.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    /**
     * Media shown in the detail grid, kept index-aligned with uploaddetailimgs in the same way
     * lburls is aligned with uploadlbimgs.
     */
    ArrayList<LocalMedia> detailurl = new ArrayList<>();
    AlertDialog2 alertDialog2;
    LayoutInflater inflater;
    /**
     * The detail picker opens images only, while the top grid uses chooseVideoMode, which admits
     * any media type.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int chooseVideoMode = PictureMimeType.ofAll();
    /**
     * Stays 0 until initView sets it, so neither picker should open before initView has run.
     */
    private int themeId;
    /**
     * Server paths returned by uploadlburlsucc, at the grid positions of their media, null while
     * an upload is pending or after it failed. When editing, showdata replaces this list with the
     * product's own image list, so later additions append to that list.
     */
    ArrayList<String> uploadlbimgs = new ArrayList<>();
    /**
     * Server paths for the detail grid, with the same placeholder and alignment rules as
     * uploadlbimgs. When editing, showdata likewise replaces it with the product's content image
     * list.
     */
    ArrayList<String> uploaddetailimgs = new ArrayList<>();
    /**
     * The picked media each upload is for, so that its path lands at that media's grid position.
     */
    HashMap<File, LocalMedia> uploading = new HashMap<>();
    GridImageAdapter detailImageAdapter;
    /**
     * Non-null only when an existing product is being edited. It decides between subedit and
     * submit and supplies the stock and price prefills in addeditPricell.
     */
    GetProDetailBean getProDetailBean;

    @Override
    public void init() {
        super.init();
        // Status bar styling is applied only after init of the base class has run.
        setstatbar();
    }

    private void setstatbar() {
        // The Handler binds to the looper of the calling thread, here the main thread, so
        // StatusBarUtils runs there 10 ms after init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AddProActivity.this, false, false);
            }
        }, 10);

    }

    /**
     * The top grid opens the gallery with PictureMimeType.ofAll(), so it accepts video as well as
     * images. Results come back with request code PictureConfig.CHOOSE_REQUEST, which
     * onActivityResult handles.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Caps a pick at the free tiles out of nine. With 3 media already in lburls the
            // gallery allows 6 more, which matches setSelectMax(9) on the adapter.
            PictureSelector.create(AddProActivity.this)
                    .openGallery(chooseVideoMode)
                    .theme(themeId)
                    .maxSelectNum(9 - lburls.size())
                    .minSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isMaxSelectEnabledMask(true)
                    .imageSpanCount(4)
                    .isCompress(true)
                    .selectionData(null)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };
    /**
     * Same settings as the top picker, but limited to images and returning under request code 2,
     * which onActivityResult handles as the detail grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddProActivity.this)
                    .openGallery(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(9 - detailurl.size())
                    .minSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isMaxSelectEnabledMask(true)
                    .imageSpanCount(4)
                    .isCompress(true)
                    .selectionData(null)
                    .minimumCompressSize(100)
                    .forResult(2);
        }
    };
    /**
     * Static reference to the most recently created instance, assigned in initView.
     */
    public static Activity instance;
    @Override
    public void initView() {
        super.initView();
        instance = this;
        themeId = R.style.picture_default_style;
        // The placeholder view above the title bar is given the stored status bar height, so the
        // content starts below the status bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("上架商品");
        inflater = LayoutInflater.from(this);
        // A non-null "bean" extra switches the screen to edit mode. showdata runs before the
        // adapters below are created, so the lists it fills are the ones handed to setList.
        getProDetailBean = getIntent().getParcelableExtra("bean");
        if (getProDetailBean != null) {
            showdata();
        }
        // Both grids use four columns, and each adapter allows at most nine tiles.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        addproImg.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(lburls);
        gridImageAdapter.setSelectMax(9);
        addproImg.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // lburls is re-pointed to the adapter's data list before reading, so the preview
                // and later appends use the list the grid actually shows.
                lburls = (ArrayList<LocalMedia>) gridImageAdapter.getData();
                LocalMedia media = lburls.get(position);
                //预览图片
                switch (PictureMimeType.getMimeType(media.getMimeType())) {
                    // Type 1 opens an image preview of the whole grid at the tapped position, type
                    // 2 plays the video, and any other type does nothing.
                    case 1:
                        PictureSelector.create(AddProActivity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, lburls);
                        break;
                    case 2:
                        PictureSelector.create(AddProActivity.this).externalPictureVideo(media.getPath());
                        break;
                }

            }
        });
        gridImageAdapter.setItemDelete(new GridImageAdapter.ItemDelete() {
            @Override
            public void onitemDetele(int position) {
                // Removes the server path at the same position as the deleted tile.
                uploadlbimgs.remove(position);
            }
        });
        // The detail grid repeats the top grid's setup but uses its own adapter, its own lists and
        // the images-only picker.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        addpro_detailimg.setLayoutManager(manager1);
        detailImageAdapter = new GridImageAdapter(this, onAddPicClickListener2);
        detailImageAdapter.setList(detailurl);
        detailImageAdapter.setSelectMax(9);
        addpro_detailimg.setAdapter(detailImageAdapter);
        detailImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Re-points detailurl to the adapter's list for the same reason as the top grid.
                detailurl = (ArrayList<LocalMedia>) detailImageAdapter.getData();
                LocalMedia media = detailurl.get(position);
                //预览图片
                switch (PictureMimeType.getMimeType(media.getMimeType())) {
                    case 1:
                        PictureSelector.create(AddProActivity.this).themeStyle(themeId).openExternalPreview(position, detailurl);
                        break;
                    case 2:
                        PictureSelector.create(AddProActivity.this).externalPictureVideo(media.getPath());
                        break;
                }
            }
        });
        detailImageAdapter.setItemDelete(new GridImageAdapter.ItemDelete() {
            @Override
            public void onitemDetele(int position) {
                // Keeps uploaddetailimgs aligned with detailurl. The int argument selects the
                // remove-by-index overload, not removal by value.
                uploaddetailimgs.remove(position);
            }
        });
        // One dialog instance serves every add-group and add-value prompt. It is created last but
        // already exists before any click handler can use it.
        alertDialog2 = new AlertDialog2(this).builder();

    }

    /**
     * Copies the product into the screen: both grids, name, description, category, shipping and
     * one spec group per option with its values. It finishes by building the stock and price rows
     * through updatedataedit.
     */
    private void showdata() {

        uploadlbimgs = (ArrayList<String>) getProDetailBean.getData().getImgs();
        for (String s : getProDetailBean.getData().getImgs()) {
            // Each server path becomes a LocalMedia marked as checked and compressed, with path
            // and compressPath both set to it, so the grid can show it without a new pick.
            LocalMedia media = new LocalMedia();
            media.setChecked(true);
            media.setCompressed(true);
            media.setPath(s);
            // UIUtils.getismage2 chooses between an empty mime type and "video", and the
            // item-click switch later reads this value to pick preview or playback.
            if (UIUtils.getismage2(s)){
                media.setMimeType("");
            }else {
                media.setMimeType("video");
            }
            media.setCompressPath(s);
            lburls.add(media);
        }
        uploaddetailimgs = (ArrayList<String>) getProDetailBean.getData().getContent().getImages();
        // Detail images get no mime type, because the detail grid holds only images.
        for (String s : getProDetailBean.getData().getContent().getImages()) {
            LocalMedia media = new LocalMedia();
            media.setChecked(true);
            media.setCompressed(true);
            media.setPath(s);
            media.setCompressPath(s);
            detailurl.add(media);
        }
        mPresenter.setyfid(getProDetailBean.getData().getShipping_fee() + "");
        addproProname.setText(getProDetailBean.getData().getName());
        addpro_desc.setText(getProDetailBean.getData().getContent().getText());
        addproKind.setText(getProDetailBean.getData().getClassify_name());
        mPresenter.setclassid(getProDetailBean.getData().getClassify_id() + "");
        addproYf.setText(getProDetailBean.getData().getShipping_tpl_name() + "");
        mPresenter.setyfid(getProDetailBean.getData().getShipping_tpl_id());
        // The option order decides the group's index in addpro_kindll, and that index decides
        // whether its values go into one, two or three.
        for (int i = 0; i < getProDetailBean.getData().getOptions().size(); i++) {
            View addview = inflater.inflate(R.layout.addpro_addview, null);
            TextView addview_delete = addview.findViewById(R.id.addview_delete);
            AutoLinearLayout addview_ll = addview.findViewById(R.id.addview_ll);
            ImageView addview_addllimg = addview.findViewById(R.id.addview_addllimg);
            TextView kind_title = addview.findViewById(R.id.kind_title);
            kind_title.setText(getProDetailBean.getData().getOptions().get(i).getName());
            // Adding a value here goes through updatedataedit, so the rebuilt rows keep the stored
            // stock and price for combinations that still exist.
            addview_addllimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog2.setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String s = alertDialog2.getkind();
                            // Empty input adds nothing and leaves the rows as they are.
                            if (!s.isEmpty()) {
                                // The root of each value view must stay an AutoRelativeLayout with
                                // the label as its first child, because updatedataedit and
                                // updatedata cast to those types to read the value back.
                                View addllview = inflater.inflate(R.layout.item_addll_item2, null);
                                TextView item_tv = addllview.findViewById(R.id.item_tv);
                                ImageView item_delete = addllview.findViewById(R.id.item_delete2);
                                item_tv.setText(s);
                                item_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addview_ll.removeView(addllview);
                                        updatedataedit();
                                    }
                                });
                                addview_ll.addView(addllview);
                                updatedataedit();
                            }
                        }
                    }).show();
                }
            });
            // Removing a group shifts every later group down one index, so after the rebuild its
            // values land in the previous list.
            addview_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addpro_kindll.removeView(addview);
                    updatedataedit();
                }
            });
            for (int j = 0; j < getProDetailBean.getData().getOptions().get(i).getValues().size(); j++) {
                View addllview = inflater.inflate(R.layout.item_addll_item2, null);
                TextView item_tv = addllview.findViewById(R.id.item_tv);
                ImageView item_delete = addllview.findViewById(R.id.item_delete2);
                item_tv.setText(getProDetailBean.getData().getOptions().get(i).getValues().get(j));
                // Deleting the last value of a group also removes the group itself, so the rows
                // lose that column.
                item_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addview_ll.removeView(addllview);
                        if (addview_ll.getChildCount() == 0) {
                            addpro_kindll.removeView(addview);
                        }
                        updatedataedit();
                    }
                });
                addview_ll.addView(addllview);
            }
            // The group is attached only after all its stored values, so the single rebuild below
            // sees complete groups.
            addpro_kindll.addView(addview);

        }
        // One pass after all options are in place builds the rows for the product's combinations.
        updatedataedit();
    }
    /**
     * Each row fills the width and wraps its height.
     */
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Zero width with weight 1 gives every label and input in a row an equal share. With two
     * groups a row has four equal columns: two labels, stock and price.
     */
    LinearLayout.LayoutParams ggparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    /**
     * Every combination of spec values, one bean per stock-and-price row, in the same order as the
     * rows.
     */
    ArrayList<AddProAddSXBean> addsx = new ArrayList<>();

    /**
     * Reads the values of the first three groups into one, two and three and builds their
     * combinations into addsx; groups after the third are not read. It then redraws the rows with
     * stored prefills.
     */
    private void updatedataedit() {
        one.clear();
        two.clear();
        three.clear();
        //规格
        for (int i = 0; i < addpro_kindll.getChildCount(); i++) {
            // Each value view's first child holds the value text, so the value is read back from
            // the views rather than kept in a separate list.
            View childAt = addpro_kindll.getChildAt(i);
            AutoLinearLayout addview_ll = childAt.findViewById(R.id.addview_ll);
            for (int j = 0; j < addview_ll.getChildCount(); j++) {
                AutoRelativeLayout childAt1 = (AutoRelativeLayout) addview_ll.getChildAt(j);
                TextView itemChild = (TextView) childAt1.getChildAt(0);
                switch (i) {
                    case 0:
                        one.add(itemChild.getText().toString());
                        break;
                    case 1:
                        two.add(itemChild.getText().toString());
                        break;
                    case 2:
                        three.add(itemChild.getText().toString());
                        break;
                }


            }
        }
        addsx.clear();
        // The nesting yields the cartesian product. With one = [S, M], two = [red, blue] and three
        // empty, it gives four beans: S-red, S-blue, M-red and M-blue. An empty second group
        // leaves the third unread, and an empty first group gives no rows at all.
        for (int i = 0; i < one.size(); i++) {
            if (two.size() != 0) {
                for (int j = 0; j < two.size(); j++) {
                    if (three.size() != 0) {
                        for (int k = 0; k < three.size(); k++) {
                            AddProAddSXBean bean = new AddProAddSXBean();
                            bean.setSx1(one.get(i));
                            bean.setSx2(two.get(j));
                            bean.setSx3(three.get(k));
                            addsx.add(bean);
                        }
                    } else {
                        AddProAddSXBean bean = new AddProAddSXBean();
                        bean.setSx1(one.get(i));
                        bean.setSx2(two.get(j));
                        addsx.add(bean);
                    }
                }
            } else {
                AddProAddSXBean bean = new AddProAddSXBean();
                bean.setSx1(one.get(i));
                addsx.add(bean);
            }
        }
        addeditPricell();
    }

    /**
     * Redraws addpro_kcprice_ll from addsx as one horizontal row per combination: spec labels,
     * then stock and price inputs prefilled from getProDetailBean. Because of that lookup it may
     * only run in edit mode.
     */
    private void addeditPricell() {
        addpro_kcprice_ll.removeAllViews();
        for (int i = 0; i < addsx.size(); i++) {
            AutoLinearLayout layout = new AutoLinearLayout(this);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            tv1.setTextSize(12);
            tv2.setTextSize(12);
            tv3.setTextSize(12);
            // The number of labels follows the number of groups in addpro_kindll, from one to
            // three. With any other count a row has only the two inputs.
            if (addpro_kindll.getChildCount() == 1) {
                tv1.setLayoutParams(ggparams);
                tv1.setText(addsx.get(i).getSx1());
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setGravity(Gravity.CENTER);
                layout.addView(tv1);
            } else if (addpro_kindll.getChildCount() == 2) {
                tv1.setLayoutParams(ggparams);
                tv1.setText(addsx.get(i).getSx1());
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setGravity(Gravity.CENTER);
                layout.addView(tv1);

                tv2.setLayoutParams(ggparams);
                tv2.setText(addsx.get(i).getSx2());
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setGravity(Gravity.CENTER);
                layout.addView(tv2);
            } else if (addpro_kindll.getChildCount() == 3) {
                tv1.setLayoutParams(ggparams);
                tv1.setText(addsx.get(i).getSx1());
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setGravity(Gravity.CENTER);
                layout.addView(tv1);

                tv2.setLayoutParams(ggparams);
                tv2.setText(addsx.get(i).getSx2());
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setGravity(Gravity.CENTER);
                layout.addView(tv2);
                tv3.setLayoutParams(ggparams);
                tv3.setText(addsx.get(i).getSx3());
                tv3.setTextColor(getResources().getColor(R.color.black));
                tv3.setGravity(Gravity.CENTER);
                layout.addView(tv3);
            }
            // Labels that were not added keep empty text, so s2 and s3 are empty when there are
            // fewer groups. A stored item matches only if all three of its options are equal to
            // them, and a null option never matches because equals(null) is false.
            String s = tv1.getText().toString().trim();
            String s2 = tv2.getText().toString().trim();
            String s3 = tv3.getText().toString().trim();
            EditText et1 = new EditText(this);
            et1.setLayoutParams(ggparams);
            et1.setBackground(null);
            et1.setHint("库存");
            et1.setTextColor(getResources().getColor(R.color.black));
            et1.setGravity(Gravity.CENTER);
            et1.setTextSize(12);

            EditText et2 = new EditText(this);
            et2.setLayoutParams(ggparams);
            et2.setBackground(null);
            et2.setHint("价格");
            et2.setTextSize(12);
            et2.setTextColor(getResources().getColor(R.color.black));
            et2.setGravity(Gravity.CENTER);
            // When several stored items match, the last one's stock and price win.
            for (int j = 0; j < getProDetailBean.getData().getItems().size(); j++) {
                if (s.equals(getProDetailBean.getData().getItems().get(j).getOption1())&&
                        s2.equals(getProDetailBean.getData().getItems().get(j).getOption2())&&
                        s3.equals(getProDetailBean.getData().getItems().get(j).getOption3())){
                    et1.setText(""+getProDetailBean.getData().getItems().get(j).getNum());
                    et2.setText(""+getProDetailBean.getData().getItems().get(j).getPrice());
                }

            }
            layout.addView(et1);
            layout.addView(et2);
            addpro_kcprice_ll.addView(layout);

        }
    }

    @Override
    protected AddProPresenter createPresenter() {
        return new AddProPresenter(this);
    }

    /**
     * This layout must contain every id that AddProActivity$$ViewBinder looks up.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_addpro;
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker or child screen leaves every list and field
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // New media is appended to the grid before upload. Videos rejected below for
                    // size are taken out of the grid again.
                    List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
                    lburls.addAll(picked);
                    gridImageAdapter.setList(lburls);
                    gridImageAdapter.notifyDataSetChanged();
                    int mimeType;
                    // Each pass handles one picked item. The picker result is read again on every
                    // access but stays in the same order as picked, so index j still refers to
                    // picked.get(j).
                    for (int j = 0; j < PictureSelector.obtainMultipleResult(data).size(); j++) {

                        String path;
                        mimeType = PictureMimeType.getMimeType(PictureSelector.obtainMultipleResult(data).get(j).getMimeType());//2是视频
                        if (mimeType == PictureConfig.TYPE_VIDEO) {
                            // Videos are uploaded from the file path resolved from their Uri, and
                            // their size is checked against 20 before upload; the toast text gives
                            // that limit as 20M.
                            path = PictureFileUtils.getPath(this, Uri.parse(PictureSelector.obtainMultipleResult(data).get(j).getPath()));
                            String filesize = FileSizeUtil.getFileOrFilesSize(path, 3) + "";
                            Log.e("+++++",filesize );
                            // continue comes before the placeholder is added, so a rejected video
                            // takes up no slot in uploadlbimgs, and the grid and the path list
                            // keep the same length.
                            if (Double.parseDouble(filesize) > 20) {
                                UIUtils.showToast("上传视频不能大于20M");
                                lburls.remove(picked.get(j));
                                gridImageAdapter.setList(lburls);
                                gridImageAdapter.notifyDataSetChanged();
                                continue;
                            }
                        } else {
                            path = PictureSelector.obtainMultipleResult(data).get(j).getCompressPath();

                        }
                        File file = new File(path);
                        // Reserves this media's slot. With two uploaded media and two new images,
                        // uploadlbimgs becomes [p1, p2, null, null], and the upload for the fourth
                        // tile writes index 3 whenever it returns.
                        uploadlbimgs.add(null);
                        // The map lets the success callback find this media's current index even
                        // if tiles before it were deleted in the meantime.
                        uploading.put(file, PictureSelector.obtainMultipleResult(data).get(j));
                        mPresenter.uploadlbimg(file);
                        // onActivityResult runs on the main thread, so runOnUiThread executes this
                        // at once and pauses the main thread for 100 ms before the next upload
                        // starts.
                        this.runOnUiThread(new Runnable() {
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

                case 2:
                    // Detail picks come from the images-only picker, so each one is uploaded from
                    // its compressed path without a size check.
                    detailurl.addAll(PictureSelector.obtainMultipleResult(data));
                    detailImageAdapter.setList(detailurl);
                    detailImageAdapter.notifyDataSetChanged();
                    for (int j = 0; j < PictureSelector.obtainMultipleResult(data).size(); j++) {

                        File file = new File(PictureSelector.obtainMultipleResult(data).get(j).getCompressPath());
                        uploaddetailimgs.add(null);
                        uploading.put(file, PictureSelector.obtainMultipleResult(data).get(j));
                        mPresenter.uploaddetailimg(file);
                        this.runOnUiThread(new Runnable() {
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
                // Request code 0 returns from ProKindActivity with the chosen category's name and
                // id as extras.
                case 0:
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    mPresenter.setclassid(id);
                    addproKind.setText(name);
                    break;
                // Request code 4 returns from YFActivity with the chosen shipping entry's id and
                // name.
                case 4:
                    String id2 = data.getStringExtra("id");
                    String name2 = data.getStringExtra("name");
                    addproYf.setText(name2);
                    mPresenter.setyfid(id2);
                    break;
            }
        }
    }

    /**
     * Handles every click routed here by the view binder, telling the views apart by id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.addpro_btn:
                // In edit mode the product id goes to the presenter before either submit path
                // runs.
                if (getProDetailBean!=null){
                    mPresenter.setid(getProDetailBean.getData().getProduct_id()+"");
                }
                // The checks use the uploaded paths, not the grids. A picked item whose
                // upload has not finished does not count toward these checks.
                ArrayList<String> lbimgs = new ArrayList<>(uploadlbimgs);
                ArrayList<String> detailimgs = new ArrayList<>(uploaddetailimgs);
                lbimgs.removeAll(Collections.singleton(null));
                detailimgs.removeAll(Collections.singleton(null));
                if (lbimgs.size()==0){
                    UIUtils.showToast("请添加轮播图");
                    return;
                }
                if (detailimgs.size()==0){
                    UIUtils.showToast("请添加详情图");
                    return;
                }
                // The waiting dialog appears only after both checks pass. subedit is used when
                // editing and submit otherwise, each with the filtered path lists.
                showWaitingDialog("加载中");
                //确认上架
                if (getProDetailBean!=null){
                    mPresenter.subedit(lbimgs,detailimgs);
                }else {
                    mPresenter.submit(lbimgs,detailimgs);
                }

                break;
            // Confirming with non-empty text adds a new empty group. The rows are not rebuilt
            // here, so they change only once a value is added or something is removed.
            case R.id.addpro_addkind_re:
                alertDialog2.setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = alertDialog2.getkind();
                        if (!s.isEmpty()) {
                            addKind3(s);
                        }
                    }
                }).show();
                break;
            case R.id.addpro_kind_re:
                // The result comes back to onActivityResult under the same request code, 0 for the
                // category and 4 for shipping.
                jumpToActivityForResult(ProKindActivity.class,0);
                break;
            case R.id.addpro_yf:
                jumpToActivityForResult(YFActivity.class,4);
                break;
        }
    }

    /**
     * Builds a new spec group titled s, wired like the edit-mode groups but through updatedata.
     * Rows rebuilt from here therefore come out blank, even when editing.
     */
    private void addKind3(String s) {
        View addview = inflater.inflate(R.layout.addpro_addview, null);
        TextView addview_delete = addview.findViewById(R.id.addview_delete);
        AutoLinearLayout addview_ll = addview.findViewById(R.id.addview_ll);
        ImageView addview_addllimg = addview.findViewById(R.id.addview_addllimg);
        TextView kind_title = addview.findViewById(R.id.kind_title);
        kind_title.setText(s);
        addview_addllimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = alertDialog2.getkind();
                        if (!s.isEmpty()) {
                            View addllview = inflater.inflate(R.layout.item_addll_item2, null);
                            TextView item_tv = addllview.findViewById(R.id.item_tv);
                            ImageView item_delete = addllview.findViewById(R.id.item_delete2);
                            item_tv.setText(s);
                            item_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addview_ll.removeView(addllview);
                                    updatedata();
                                }
                            });
                            addview_ll.addView(addllview);
                            updatedata();
                        }
                    }
                }).show();
            }
        });
        addview_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addpro_kindll.removeView(addview);
                updatedata();
            }
        });
        // New groups go last, so they take the next free index among one, two and three.
        addpro_kindll.addView(addview);

    }

    /**
     * Values of the first, second and third group, cleared and refilled on every update. Their
     * sizes decide how many beans addsx gets.
     */
    ArrayList<String> one = new ArrayList<>();
    ArrayList<String> two = new ArrayList<>();
    ArrayList<String> three = new ArrayList<>();

    /**
     * Collects and combines values exactly as updatedataedit does, but finishes with addPricell,
     * which leaves the inputs empty.
     */
    private void updatedata() {
        one.clear();
        two.clear();
        three.clear();
        //规格
        for (int i = 0; i < addpro_kindll.getChildCount(); i++) {
            View childAt = addpro_kindll.getChildAt(i);
            AutoLinearLayout addview_ll = childAt.findViewById(R.id.addview_ll);
            for (int j = 0; j < addview_ll.getChildCount(); j++) {
                AutoRelativeLayout childAt1 = (AutoRelativeLayout) addview_ll.getChildAt(j);
                TextView itemChild = (TextView) childAt1.getChildAt(0);
                switch (i) {
                    case 0:
                        one.add(itemChild.getText().toString());
                        break;
                    case 1:
                        two.add(itemChild.getText().toString());
                        break;
                    case 2:
                        three.add(itemChild.getText().toString());
                        break;
                }


            }
        }
        addsx.clear();
        for (int i = 0; i < one.size(); i++) {
            if (two.size() != 0) {
                for (int j = 0; j < two.size(); j++) {
                    if (three.size() != 0) {
                        for (int k = 0; k < three.size(); k++) {
                            AddProAddSXBean bean = new AddProAddSXBean();
                            bean.setSx1(one.get(i));
                            bean.setSx2(two.get(j));
                            bean.setSx3(three.get(k));
                            addsx.add(bean);
                        }
                    } else {
                        AddProAddSXBean bean = new AddProAddSXBean();
                        bean.setSx1(one.get(i));
                        bean.setSx2(two.get(j));
                        addsx.add(bean);
                    }
                }
            } else {
                AddProAddSXBean bean = new AddProAddSXBean();
                bean.setSx1(one.get(i));
                addsx.add(bean);
            }
        }
        Log.e("++++++", addsx.toString());
        addPricell();
    }

    /**
     * Draws the same labels and column widths as addeditPricell but does no lookup in
     * getProDetailBean, so it also works when a new product is being added.
     */
    private void addPricell() {
        addpro_kcprice_ll.removeAllViews();
        for (int i = 0; i < addsx.size(); i++) {
            AutoLinearLayout layout = new AutoLinearLayout(this);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            tv1.setTextSize(12);
            tv2.setTextSize(12);
            tv3.setTextSize(12);
            if (addpro_kindll.getChildCount() == 1) {
                tv1.setLayoutParams(ggparams);
                tv1.setText(addsx.get(i).getSx1());
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setGravity(Gravity.CENTER);
                layout.addView(tv1);
            } else if (addpro_kindll.getChildCount() == 2) {
                tv1.setLayoutParams(ggparams);
                tv1.setText(addsx.get(i).getSx1());
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setGravity(Gravity.CENTER);
                layout.addView(tv1);

                tv2.setLayoutParams(ggparams);
                tv2.setText(addsx.get(i).getSx2());
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setGravity(Gravity.CENTER);
                layout.addView(tv2);
            } else if (addpro_kindll.getChildCount() == 3) {
                tv1.setLayoutParams(ggparams);
                tv1.setText(addsx.get(i).getSx1());
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setGravity(Gravity.CENTER);
                layout.addView(tv1);

                tv2.setLayoutParams(ggparams);
                tv2.setText(addsx.get(i).getSx2());
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setGravity(Gravity.CENTER);
                layout.addView(tv2);
                tv3.setLayoutParams(ggparams);
                tv3.setText(addsx.get(i).getSx3());
                tv3.setTextColor(getResources().getColor(R.color.black));
                tv3.setGravity(Gravity.CENTER);
                layout.addView(tv3);
            }
            EditText et1 = new EditText(this);
            et1.setLayoutParams(ggparams);
            et1.setBackground(null);
            et1.setHint("库存");
            et1.setTextColor(getResources().getColor(R.color.black));
            et1.setGravity(Gravity.CENTER);
            et1.setTextSize(12);
            layout.addView(et1);
            EditText et2 = new EditText(this);
            et2.setLayoutParams(ggparams);
            et2.setBackground(null);
            et2.setHint("价格");
            et2.setTextSize(12);
            et2.setTextColor(getResources().getColor(R.color.black));
            et2.setGravity(Gravity.CENTER);
            layout.addView(et2);
            addpro_kcprice_ll.addView(layout);

        }
    }
    /**
     * These getters hand the input views to the presenter through AddProView.
     */
    @Override
    public EditText addpro_proname() {
        return addproProname;
    }

    @Override
    public EditText addpro_desc() {
        return addpro_desc;
    }

    @Override
    public AutoLinearLayout addpro_kindll() {
        return addpro_kindll;
    }

    @Override
    public TextView addpro_yf() {
        return addproYf;
    }

    @Override
    public AutoLinearLayout addpro_kcprice_ll() {
        return addpro_kcprice_ll;
    }

    /**
     * Called after each successful top-grid upload. The path goes to its media's grid position,
     * and is dropped if that media was deleted meanwhile.
     */
    @Override
    public void uploadlburlsucc(File file, String s) {
        // remove both finds the media for this file and drops the map entry, so a second callback
        // for the same file no longer maps to any media.
        int position = lburls.indexOf(uploading.remove(file));
        if (position >= 0) {
            uploadlbimgs.set(position, s);
        }
    }

    /**
     * Detail-grid counterpart of uploadlburlsucc. Both grids share the uploading map, and each
     * callback looks only in its own grid list.
     */
    @Override
    public void uploaddetailurlsucc(File file, String s) {
        int position = detailurl.indexOf(uploading.remove(file));
        if (position >= 0) {
            uploaddetailimgs.set(position, s);
        }
    }
}
