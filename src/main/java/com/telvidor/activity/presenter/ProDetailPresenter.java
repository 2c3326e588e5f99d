/*
 * Loads one product's details into the detail screen and handles cart, favourite and new-order
 * requests for that screen. getprodetail is the entry point. On success it stores the response in
 * proDetailBean_, hands it to the view, builds the image banner, and fills in price, sales, title,
 * review counts, detail images and the favourite icon. The favourite state lives in iscollect:
 * showprodetail sets it from the server, collect flips it after each successful request, and
 * setcollect redraws the icon from it. A banner click opens either an image preview built in the
 * shared data list or a video player.
 */
package com.telvidor.activity.presenter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.listener.OnBannerListener;
import com.telvidor.R;
import com.telvidor.activity.view.ProDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AddCartBean;
import com.telvidor.bean.CollectProBean;
import com.telvidor.bean.NewOrderBean;
import com.telvidor.bean.ProDetailBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideImageLoader2;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProDetailPresenter extends BasePresenter<ProDetailView> {

    /**
     * This field stays null until getprodetail succeeds. getbean, getstoreid and getchatid all depend
     * on it, and the last two throw NullPointerException if called earlier.
     */
    ProDetailBean proDetailBean_;
    /**
     * Set from is_fav by showprodetail and toggled by collect; it changes only after a successful
     * response.
     */
    boolean iscollect = false;
    /**
     * This preview list is reused across banner clicks; showBigImage clears and refills it each
     * time.
     */
    ArrayList<LocalMedia> data = new ArrayList<>();

    /**
     * Width fills the parent and height wraps content until onResourceReady sets a computed
     * height.
     */
    AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
            AutoLinearLayout.LayoutParams.MATCH_PARENT,
            AutoLinearLayout.LayoutParams.WRAP_CONTENT);

    public ProDetailPresenter(BaseActivity context) {
        super(context);
    }

    //详情
    public void getprodetail(String id) {

        mContext.showWaitingDialog("");
        // The value Constant.getData returns for "lopro" is sent as the second argument, after the
        // product id.
        String lopro = Constant.getData("lopro");
        ApiRetrofit.getInstance().getprodetail(id, lopro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProDetailBean>(mContext) {
                    @Override
                    public void onNext(ProDetailBean proDetailBean) {
                        mContext.hideWaitingDialog();
                        // The bean is stored before the view callbacks run, so getbean, getstoreid
                        // and getchatid already work inside getdetailsucc.
                        proDetailBean_ = proDetailBean;
                        getView().getdetailsucc(proDetailBean);
                        showbanner(proDetailBean);
                        showprodetail(proDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //图片点击事件
    private void showbanner(ProDetailBean proDetailBean){

        ArrayList<String> bannerurl = new ArrayList<>();

        // The image URLs are copied into a separate list that the click listener captures, so
        // clicks read the list as it was when the banner was built.
        for (int i = 0; i < proDetailBean.getData().getImgs().size(); i++) {
            bannerurl.add(proDetailBean.getData().getImgs().get(i));
        }

        getView().banner().setImages(bannerurl)
                .setImageLoader(new GlideImageLoader2())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                        // The preview uses the list from UIUtils.gethasvideo, so the starting page
                        // is the clicked URL's index in that list, not the banner position.
                        ArrayList<String> lobimg = UIUtils.gethasvideo(bannerurl);

                        // type 1 is an image, anything else is played as a video
                        boolean isimage = proDetailBean.getData().getAssets().get(position).getType() == 1;
                        // The asset at the clicked position decides the media type, so assets and
                        // imgs must list media in the same order.
                        if (isimage) {

                            // The index stays 0 when the clicked URL is not in lobimg; if it
                            // matches lobimg.get(2), the preview opens on its third page.
                            int selectindex = 0;
                            for (int j = 0; j < lobimg.size(); j++) {
                                if (bannerurl.get(position).equals(lobimg.get(j))) {
                                    selectindex = j;
                                    break;
                                }
                            }
                            showBigImage(lobimg, selectindex);
                        } else {
                            // Anything that is not type 1 is handed by URL to PictureSelector's
                            // external video player.
                            PictureSelector.create(mContext).externalPictureVideo(bannerurl.get(position));
                        }
                    }
                }).start();
    }

    private void showBigImage(ArrayList<String> lobimg, int selectindex) {

        // The list is cleared first so that entries from an earlier click do not pile up ahead of
        // the new ones and shift selectindex.
        data.clear();

        for (int i = 0; i < lobimg.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(lobimg.get(i));
            data.add(localMedia);
        }

        PictureSelector.create(mContext).themeStyle(R.style.picture_default_style).openExternalPreview(selectindex, data);

    }

    private void showprodetail(ProDetailBean proDetailBean) {

        getView().detail_price().setText("¥" + proDetailBean.getData().getPrice());
        getView().detail_buycount().setText(proDetailBean.getData().getSale_count() + "人付款");
        getView().detail_title().setText(proDetailBean.getData().getName());
        adddetailimg(proDetailBean.getData().getContent().getImages());

        // The total is the sum of the three buckets; for example, 2 bad, 10 good and 3 normal give
        // "全部  15".
        int pj_count = proDetailBean.getData().getComment().getBad() +
                proDetailBean.getData().getComment().getGood() +
                proDetailBean.getData().getComment().getNormal();

        getView().detail_pj_all().setText("全部  " + pj_count);
        getView().detail_pj_hp().setText("好评  " + proDetailBean.getData().getComment().getGood());
        getView().detail_pj_zp().setText("中评  " + proDetailBean.getData().getComment().getNormal());
        getView().detail_pj_cp().setText("差评  " + proDetailBean.getData().getComment().getBad());

        // Only the exact string "0" means not favourited; any other value, such as "1", shows
        // icon_collect.
        if (proDetailBean.getData().getIs_fav().equals("0")) {
            iscollect = false;
            setcollect(false);
        } else {
            iscollect = true;
            setcollect(true);
        }

    }

    //是否收藏了
    private void setcollect(boolean iscollect) {

        Drawable drawable_pj;
        if (iscollect) {
            drawable_pj = mContext.getResources().getDrawable(R.mipmap.icon_collect);
        } else {
            drawable_pj = mContext.getResources().getDrawable(R.mipmap.icon_newcollect);
        }

        // setCompoundDrawables draws with the drawable's own bounds, so these are set to its
        // minimum size first; with empty bounds the icon would not appear.
        drawable_pj.setBounds(0, 0, drawable_pj.getMinimumWidth(), drawable_pj.getMinimumHeight());
        // The icon goes in the top slot, above the text.
        getView().detail_collect().setCompoundDrawables(null, drawable_pj, null, null);

    }

    //添加图片详情
    private void adddetailimg(List<String> bimg) {

        for (int i = 0; i < bimg.size(); i++) {

            // Each URL gets its own ImageView, appended to prodetailimg_ll in list order; Glide
            // fills it and the listener resizes it.
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(params);
            Glide.with(mContext).load(bimg.get(i)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves Glide's default failure handling in place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    // Height follows the view's current width, so the image keeps its aspect
                    // ratio. With width 1080, no padding and a 540×900 image, the scale is 2.0 and
                    // the height becomes 1800.
                    int now_width = imageView.getWidth();

                    if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        // FIT_XY stretches the drawable to the computed box, which already has its
                        // ratio, so nothing is cropped.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                    int vw = now_width - imageView.getPaddingLeft() - imageView.getPaddingRight();
                    float scale = (float) vw / (float) resource.getIntrinsicWidth();
                    int vh = Math.round(resource.getIntrinsicHeight() * scale);
                    layoutParams.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                    imageView.setLayoutParams(layoutParams);

                    // Returning false lets Glide go on to set the drawable into the view; true
                    // would mean the listener had handled it.
                    return false;
                }
            }).into(imageView);

            getView().prodetailimg_ll().addView(imageView);
        }
    }

    public ProDetailBean getbean() {
        return proDetailBean_;
    }

    //添加到购物车
    public void addShoppingcart(String mPid_, int mCount) {
        // No waiting dialog is shown here; on success only a toast appears, and the response body
        // is not read.
        ApiRetrofit.getInstance().addcart(mPid_, mCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddCartBean>(mContext) {
                    @Override
                    public void onNext(AddCartBean addCartBean) {
                        UIUtils.showToast("购物车添加成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public String getstoreid() {
        // The store id is turned into a String by concatenating it with "".
        return proDetailBean_.getData().getStore().getStore_id() + "";
    }

    public String getchatid() {
        return proDetailBean_.getData().getChat_identifier();
    }

    public void getnewOrders() {
        ApiRetrofit.getInstance().getneworders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NewOrderBean>(mContext) {
                    @Override
                    public void onNext(NewOrderBean newOrderBean) {
                        getView().getnewordersucc(newOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //点击收藏
    public void collect(String id) {

        mContext.showWaitingDialog("");

        // The dialog shown here is hidden in onNext only.
        ApiRetrofit.getInstance().collectpro(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CollectProBean>(mContext) {
                    @Override
                    public void onNext(CollectProBean collectProBean) {
                        mContext.hideWaitingDialog();
                        // The new state is the old one negated, not read from the response, so
                        // each successful request toggles it once: false becomes true and
                        // icon_collect is drawn.
                        iscollect = !iscollect;
                        setcollect(iscollect);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
