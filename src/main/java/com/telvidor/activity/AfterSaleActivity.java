/*
 * Screen for filing a new after-sale request on an order or editing an existing one. initView
 * reads one of three parcelable extras (an order list item, an order detail, or an existing refund
 * record), then fills the amount and one inflated row per product; for an edit it also pre-fills
 * mode, reason, note and images. Picked images go into lburls for the grid, while each compressed
 * file is uploaded through the presenter, and uploadimgsucc writes the returned URL into urls at
 * the matching index. click validates the input and sends either a new application or an edit, and
 * the success callbacks close related detail screens before finishing.
 */
package com.telvidor.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.telvidor.R;
import com.telvidor.activity.adapter.ComplaintImageAdapter;
import com.telvidor.activity.presenter.AfterSalePresenter;
import com.telvidor.activity.view.AfterSaleView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AfterSaleBean;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.bean.OrderBean;
import com.telvidor.bean.OrderDetailBean;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.pop.AfterSaleModePopup;
import com.telvidor.utils.FullyGridLayoutManager;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView2;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The presenter built in createPresenter reports back through the AfterSaleView callbacks at the
 * end of this class.
 */
public class AfterSaleActivity extends BaseActivity<AfterSaleView, AfterSalePresenter> implements AfterSaleView {

    /**
     * These view fields are package-visible so the generated ViewBinder can assign them.
     */
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    TextView aftersaleMode;
    EditText aftersaleReason;
    TextView aftersaleMoney;
    EditText aftersaleNote;
    RecyclerView aftersaleLst;
    Button aftersaleSubmit;
    AutoLinearLayout aftersale_ll;
    TextView aftersaleReasonTv;
    AutoLinearLayout aftersaleMoneyLl;
    TextView aftersaleNoteTv;

    LayoutInflater inflater;
    ComplaintImageAdapter complaintImageAdapter;
    /**
     * Set in initView and reused by both the picker and the image preview.
     */
    private int themeId;
    /**
     * lburls holds the previews shown in the grid, and urls holds the server URLs that are
     * submitted. Deletion removes the same position from both lists, so they stay index-aligned;
     * urls holds null for an upload still in flight or a failed one.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    /**
     * The picked image each upload is for, so that its URL lands at that image's grid position.
     */
    HashMap<File, LocalMedia> uploading = new HashMap<>();
    /**
     * Limits the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Shared scratch buffer for each product row's option text; it is emptied before every row.
     */
    StringBuilder builder = new StringBuilder();

    /**
     * At most one of these three extras drives the screen, checked in the order itemsBean, bean,
     * shDetailBean.
     */
    OrderBean.DataBean.ListBean itemsBean;
    OrderDetailBean bean;
    RefoundDetailBean shDetailBean;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Handler() takes the current thread's looper, so the status bar styling runs on the UI
        // thread 10 ms after init returns.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(AfterSaleActivity.this, false, false);
            }
        }, 10);
    }

    /**
     * -1 means no mode has been chosen, and submit refuses in that state; otherwise it comes from
     * the popup (position + 1) or from the refund being edited.
     */
    int type = -1;
    String order_id = "";

    @Override
    public void initView() {
        super.initView();
        inflater = LayoutInflater.from(this);
        themeId = R.style.picture_default_style;
        // The spacer gets the system status bar's height, so the title bar sits just below the
        // system bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("售后申请");
        itemsBean = getIntent().getParcelableExtra("itemsBean");
        bean = getIntent().getParcelableExtra("bean");
        shDetailBean = getIntent().getParcelableExtra("shDetailBean");
        // Four images per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AfterSaleActivity.this, 4, GridLayoutManager.VERTICAL, false);
        aftersaleLst.setLayoutManager(manager);
        // The adapter is handed lburls itself, so later changes to lburls show up after a notify.
        complaintImageAdapter = new ComplaintImageAdapter(this, onAddPicClickListener);
        complaintImageAdapter.setList(lburls);
        // The grid holds at most 5 images, the same count the picker limit below is worked out
        // from.
        complaintImageAdapter.setSelectMax(5);
        aftersaleLst.setAdapter(complaintImageAdapter);
        complaintImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Re-reads the adapter's list before indexing it, so the position matches what the
                // grid shows.
                lburls = (ArrayList<LocalMedia>) complaintImageAdapter.getData();
                LocalMedia media = lburls.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                // Only media whose type code is 1 open the full-screen preview; tapping any other
                // type does nothing.
                if (mediaType == 1) {
                    // 预览图片
                    PictureSelector.create(AfterSaleActivity.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }
        });
        complaintImageAdapter.setItemDelete(new ComplaintImageAdapter.ItemDelete() {
            @Override
            public void onitemDetele(int position) {
                // Runs after the adapter has dropped its entry; urls must lose the same index or
                // every later upload URL would land one slot off.
                lburls = (ArrayList<LocalMedia>) complaintImageAdapter.getData();
                // This removes the uploaded URL at the same index as the deleted preview.
                urls.remove(position);
            }
        });
        // New application from the order list: the id and pay amount come straight from the list
        // item.
        if (itemsBean != null) {
            /**
             * 申请售后
             */
            order_id = itemsBean.getId() + "";
            aftersale_ll.removeAllViews();
            aftersaleMoney.setText("¥" + itemsBean.getPay());
            // An empty item list leaves the product area blank.
            if (itemsBean.getItems().size() != 0) {
                for (int i = 0; i < itemsBean.getItems().size(); i++) {
                    // Inflating with a null parent ignores the row root's layout params; addView
                    // then gives the row default params.
                    View view = inflater.inflate(R.layout.item_orderitem3, null);
                    RoundImageView2 item_img = view.findViewById(R.id.item_img);
                    TextView item_name = view.findViewById(R.id.item_name);
                    TextView item_sx = view.findViewById(R.id.item_sx);
                    TextView item_count = view.findViewById(R.id.ite_count);
                    TextView item_price = view.findViewById(R.id.item_price);
                    Glide.with(this).load(itemsBean.getItems().get(i).getCover_img()).into(item_img);
                    item_name.setText(itemsBean.getItems().get(i).getName());
                    // Empties the shared buffer so one product's options don't carry into the next
                    // row.
                    builder.delete(0, builder.toString().length());
                    // Option values are joined with a trailing space, e.g. values Red and XL give
                    // "Red XL ".
                    for (int j = 0; j < itemsBean.getItems().get(i).getProduct_options().size(); j++) {
                        builder.append(itemsBean.getItems().get(i).getProduct_options().get(j).getVal()).append(" ");
                    }
                    item_sx.setText(builder.toString());
                    item_count.setText("x" + itemsBean.getItems().get(i).getNum());
                    item_price.setText("¥" + itemsBean.getItems().get(i).getPrice());
                    aftersale_ll.addView(view);
                }
            }
        } else if (bean != null) {
            // New application from the order detail screen; here options come from three fixed
            // fields rather than a list.
            order_id = bean.getData().getId() + "";
            aftersaleMoney.setText("¥" + bean.getData().getPay());
            if (bean.getData().getItems().size() != 0) {
                for (int i = 0; i < bean.getData().getItems().size(); i++) {
                    View view = inflater.inflate(R.layout.item_orderitem3, null);
                    RoundImageView2 item_img = view.findViewById(R.id.item_img);
                    TextView item_name = view.findViewById(R.id.item_name);
                    TextView item_sx = view.findViewById(R.id.item_sx);
                    TextView item_count = view.findViewById(R.id.ite_count);
                    TextView item_price = view.findViewById(R.id.item_price);
                    Glide.with(this).load(bean.getData().getItems().get(i).getCover_img()).into(item_img);
                    item_name.setText(bean.getData().getItems().get(i).getName());
                    builder.delete(0, builder.toString().length());
                    builder.append(bean.getData().getItems().get(i).getOption1()).append(" ").append(bean.getData().getItems().get(i).getOption2()).append(" ").append(bean.getData().getItems().get(i).getOption3()).append(" ");
                    item_sx.setText(builder.toString());
                    item_count.setText("x" + bean.getData().getItems().get(i).getNum());
                    item_price.setText("¥" + bean.getData().getItems().get(i).getPrice());
                    aftersale_ll.addView(view);
                }
            }
        } else if (shDetailBean != null) {
            /**
             * 编辑售后
             */
            order_id = shDetailBean.getData().getOrder_id() + "";
            // Edit flow: the order id, amount, mode, reason and note all come from the existing
            // refund record.
            aftersale_ll.removeAllViews();
            aftersaleMoney.setText("¥" + shDetailBean.getData().getMoney());
            // Taking the stored type means submit passes the type check without reopening the
            // popup.
            type = shDetailBean.getData().getType();
            aftersaleMode.setText(shDetailBean.getData().getType_name());
            // Mode 换货 hides the amount row and any other mode shows it, the same rule the popup
            // callback applies.
            if (shDetailBean.getData().getType_name().equals("换货")) {
                aftersaleMoneyLl.setVisibility(View.GONE);
            } else {
                aftersaleMoneyLl.setVisibility(View.VISIBLE);
            }
            aftersaleReason.setText(shDetailBean.getData().getRefund_text());
            aftersaleNote.setText(shDetailBean.getData().getSummary());
            if (shDetailBean.getData().getImgs().size() != 0) {
                // Each stored image URL serves as both the preview path and the compress path, and
                // is added to urls too, so both lists start the same length and nothing is
                // uploaded again.
                lburls.clear();
                for (String pic : shDetailBean.getData().getImgs()) {
                    LocalMedia bean = new LocalMedia();
                    bean.setChecked(true);
                    bean.setCompressed(true);
                    bean.setPath(pic);
                    bean.setCompressPath(pic);
                    lburls.add(bean);
                    urls.add(pic);
                }
                complaintImageAdapter.setList(lburls);
                complaintImageAdapter.notifyDataSetChanged();
            }
            // Product rows for the edit flow, built the same way as for a new application.
            if (shDetailBean.getData().getProduct().size() != 0) {
                for (int i = 0; i < shDetailBean.getData().getProduct().size(); i++) {
                    View view = inflater.inflate(R.layout.item_orderitem3, null);
                    RoundImageView2 item_img = view.findViewById(R.id.item_img);
                    TextView item_name = view.findViewById(R.id.item_name);
                    TextView item_sx = view.findViewById(R.id.item_sx);
                    TextView item_count = view.findViewById(R.id.ite_count);
                    TextView item_price = view.findViewById(R.id.item_price);
                    Glide.with(this).load(shDetailBean.getData().getProduct().get(i).getCover_img()).into(item_img);
                    item_name.setText(shDetailBean.getData().getProduct().get(i).getName());
                    builder.delete(0, builder.toString().length());
                    for (int j = 0; j < shDetailBean.getData().getProduct().get(i).getProduct_options().size(); j++) {
                        builder.append(shDetailBean.getData().getProduct().get(i).getProduct_options().get(j).getVal()).append(" ");
                    }
                    item_sx.setText(builder.toString());
                    item_count.setText("x" + shDetailBean.getData().getProduct().get(i).getNum());
                    item_price.setText("¥" + shDetailBean.getData().getProduct().get(i).getPrice());
                    aftersale_ll.addView(view);
                }
            }

        }

        // Created once per initView; choosing an entry sets type to its position plus one, e.g.
        // the first entry gives type 1.
        afterSaleModePopup = new AfterSaleModePopup(AfterSaleActivity.this);
        afterSaleModePopup.setClick(new AfterSaleModePopup.ItemClick() {
            @Override
            public void click(int position, String val) {
                type = position + 1;
                aftersaleMode.setText(val);
                if (val.equals("换货")) {
                    aftersaleMoneyLl.setVisibility(View.GONE);
                } else {
                    aftersaleMoneyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    AfterSaleModePopup afterSaleModePopup;

    /**
     * Receives the clicks wired by the ViewBinder and dispatches on the view ID.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.aftersale_mode:
                afterSaleModePopup.showPopupWindow();
                break;
            case R.id.aftersale_submit:
                // Mode is checked before reason, so only one prompt shows at a time.
                if (type == -1) {
                    UIUtils.showToast("请选择处理方式");
                    return;
                }
                // The reason is trimmed first, so whitespace alone counts as empty; a true result
                // stops the submit.
                if (NotEmpty.isempty(aftersaleReason.getText().toString().trim(), "请输入原因")) {
                    return;
                }
                AfterSaleBean bean = new AfterSaleBean();
                bean.setType(type);
                bean.setRefund_text(aftersaleReason.getText().toString().trim());
                bean.setSummary(aftersaleNote.getText().toString().trim());
                // Works on a copy so urls keeps its null placeholders and stays aligned with the
                // grid; e.g. [a, null, c] is sent as [a, c], dropping uploads not yet finished or
                // failed.
                ArrayList<String> imgs = new ArrayList<>(urls);
                imgs.removeAll(Collections.singleton(null));
                bean.setImgs(imgs);
                // The choice between create and edit rests on whether a refund record was passed
                // in: a new application sends order_id, an edit sends refund_id.
                if (shDetailBean == null) {
                    //申请售后
                    bean.setOrder_id(order_id);
                    mPresenter.sqsh(bean);
                } else {
                    //编辑售后
                    bean.setRefund_id(shDetailBean.getData().getRefund_id() + "");
                    mPresenter.editaftersale(bean);
                }
                break;
        }
    }

    /**
     * Called by the adapter's add tile. The limit shrinks as the grid fills, e.g. with 2 images
     * already shown at most 3 more can be picked.
     */
    private ComplaintImageAdapter.onAddPicClickListener onAddPicClickListener = new ComplaintImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // PictureConfig.CHOOSE_REQUEST is the request code that onActivityResult matches. The picker limits each pick
            // to 5 images, but repeated picks append to lburls, so the combined total is capped
            // only by the adapter's select max.
            PictureSelector.create(AfterSaleActivity.this)
                    .openGallery(chooseMode)//图片or视频
                    .theme(themeId)
                    .maxSelectNum(5 - lburls.size())
                    .minSelectNum(1)//最小选择规则
                    .imageEngine(GlideEngine.createGlideEngine())//图片选择加载Glide引擎
                    .selectionMode(PictureConfig.MULTIPLE)//多选规则
                    .isCamera(true)
                    .isMaxSelectEnabledMask(true)
                    .imageSpanCount(4)
                    .isCompress(true)
                    .selectionData(null)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the lists and uploads untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are appended after the existing previews, so their indices start
                    // at the old size.
                    lburls.addAll(PictureSelector.obtainMultipleResult(data));
                    complaintImageAdapter.setList(lburls);
                    complaintImageAdapter.notifyDataSetChanged();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // The compressed path is uploaded, which relies on isCompress(true) in the
                        // picker setup. Each upload's URL arrives later through uploadimgsucc, in
                        // whatever order the server replies, and fills its preview's place.
                        File file = new File(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        // The null placeholder is added before the upload request, so the index
                        // exists by the time the reply comes back.
                        urls.add(null);
                        // The map is keyed by File, which compares by path, so a second pick with
                        // the same compressed path replaces the first entry.
                        uploading.put(file, PictureSelector.obtainMultipleResult(data).get(i));
                        mPresenter.uploadlbimg(file);
                        // This already runs on the UI thread, so runOnUiThread runs the sleep at
                        // once, pausing 100 ms between upload requests.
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
        }
    }

    @Override
    protected AfterSalePresenter createPresenter() {
        return new AfterSalePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_aftersale;
    }

    @Override
    public void uploadimgsucc(File file, String url) {
        // Uploads finish in any order; the URL goes to its preview's position, and is dropped if
        // that preview was deleted meanwhile.
        int position = lburls.indexOf(uploading.remove(file));
        if (position >= 0) {
            urls.set(position, url);
        }
    }

    @Override
    public void applysucc(CancelOrderBean bean) {
        UIUtils.showToast("申请成功");
        if (OrderDetailActivity.instance != null) {
            OrderDetailActivity.instance.finish();
            OrderDetailActivity.instance = null;
        }
        finish();
    }

    @Override
    public void editsucc(CancelOrderBean bean) {
        UIUtils.showToast("修改成功");
        if (OrderDetailActivity.instance != null) {
            OrderDetailActivity.instance.finish();
            OrderDetailActivity.instance = null;
        }
        if (SHDetailActivity.instance != null) {
            SHDetailActivity.instance.finish();
            SHDetailActivity.instance = null;
        }
        if (SHDetailHHActivity.instance != null) {
            SHDetailHHActivity.instance.finish();
            SHDetailHHActivity.instance = null;
        }
        finish();
    }
}
