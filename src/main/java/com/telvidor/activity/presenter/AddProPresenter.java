/*
 * Builds and sends product create and update requests for an AddProView, and uploads product and
 * detail images. The two upload methods post one file as a multipart "img" part. They hand the
 * view both the local file and the URL the server returns, so the caller can collect the URLs.
 * submit and subedit read the price/stock rows and the option groups from the view's layouts and
 * fill an AddProBean with them. They also use the class id, shipping template id and product id
 * given through the setters, then post the bean as JSON. Both submit paths hide a waiting dialog
 * they never show themselves, so the caller is expected to show it first.
 */
package com.telvidor.activity.presenter;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvidor.R;
import com.telvidor.activity.AddProActivity;
import com.telvidor.activity.view.AddProView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AddProBean;
import com.telvidor.bean.AddProSubmitBean;
import com.telvidor.bean.UpLoadBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddProPresenter extends BasePresenter<AddProView> {
    /**
     * Category id from setclassid; it must be numeric by submit time because it is parsed with
     * Integer.parseInt.
     */
    String classid = "";
    /**
     * Shipping template id from setyfid; it is sent as a string.
     */
    String ifid = "";
    Gson gson = new Gson();
    /**
     * Rows collected from the price/stock layout. The list is a field, not a local, so it lives
     * across calls; it is cleared only when a submit request fails.
     */
    ArrayList<AddProBean.Items> beans = new ArrayList<>();
    /**
     * Product id from setid; only subedit sends it.
     */
    String product_id_ = "";

    public AddProPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * 上传商品图片
     *
     * @param file
     */
    public void uploadlbimg(File file) {
        // The dialog is shown before the network check, so the offline branch must hide it again
        // before returning.
        mContext.showWaitingDialog("加载中...");
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
            return;
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);//随便什么类型就传什么，我这里是使用图片
        // The form part is named "img" and uses the file's own name as its file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        ApiRetrofit2.getInstance().upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        mContext.hideWaitingDialog();
                        // Both the local file and the returned URL go to the view, so it can match
                        // the upload to the picture it came from.
                        getView().uploadlburlsucc(file, bean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * 商品编辑提交
     */
    public void subedit(ArrayList<String> imgs, ArrayList<String> detailimgs) {
        ArrayList<AddProBean.Options> options = new ArrayList<>();
        ArrayList<String> values1 = new ArrayList<>();
        ArrayList<String> values2 = new ArrayList<>();
        ArrayList<String> values3 = new ArrayList<>();
        // Each early return hides the waiting dialog, which this method never shows, and shows one
        // toast. The order of checks here is rows, shipping template, then category; with both ids
        // missing, the toast is about the template.
        if (getView().addpro_kcprice_ll().getChildCount() == 0) {
            mContext.hideWaitingDialog();
            UIUtils.showToast("至少需要添加一种属性");
            return;
        }
        if (ifid.isEmpty()) {
            mContext.hideWaitingDialog();
            UIUtils.showToast("请选择运费模板");
            return;
        }
        if (classid.isEmpty()) {
            mContext.hideWaitingDialog();
            UIUtils.showToast("请选择商品分类");
            return;
        }
        // Each row's child count gives how many option levels it has: 3 children means one label,
        // 4 means two labels and 5 means three labels. In each case the last two children are the
        // input fields.
        for (int i = 0; i < getView().addpro_kcprice_ll().getChildCount(); i++) {
            AutoLinearLayout itemView = (AutoLinearLayout) getView().addpro_kcprice_ll().getChildAt(i);
            if (itemView.getChildCount() == 3) {
                TextView tv1 = (TextView) itemView.getChildAt(0);
                EditText et2 = (EditText) itemView.getChildAt(1);
                EditText et3 = (EditText) itemView.getChildAt(2);
                // The last input is passed before the one before it. For example, a 4-child row
                // [A, B, X, Y] becomes Items(A, B, "", Y, X), and missing label slots are filled
                // with "". Rows with any other child count are skipped.
                beans.add(new AddProBean.Items(tv1.getText().toString().trim(), "", "", et3.getText().toString().trim(), et2.getText().toString().trim()));
            } else if (itemView.getChildCount() == 4) {
                TextView tv1 = (TextView) itemView.getChildAt(0);
                TextView tv2 = (TextView) itemView.getChildAt(1);
                EditText et3 = (EditText) itemView.getChildAt(2);
                EditText et4 = (EditText) itemView.getChildAt(3);
                beans.add(new AddProBean.Items(tv1.getText().toString().trim(), tv2.getText().toString().trim(), "", et4.getText().toString().trim(), et3.getText().toString().trim()));
            } else if (itemView.getChildCount() == 5) {
                TextView tv1 = (TextView) itemView.getChildAt(0);
                TextView tv2 = (TextView) itemView.getChildAt(1);
                TextView tv3 = (TextView) itemView.getChildAt(2);
                EditText et4 = (EditText) itemView.getChildAt(3);
                EditText et5 = (EditText) itemView.getChildAt(4);
                beans.add(new AddProBean.Items(tv1.getText().toString().trim(), tv2.getText().toString().trim(), tv3.getText().toString().trim(), et5.getText().toString().trim(), et4.getText().toString().trim()));
            }
        }

        // Each option group holds a title and a list of value views. The first child of each value
        // view is read as the value text.
        for (int i = 0; i < getView().addpro_kindll().getChildCount(); i++) {
            AutoLinearLayout view = (AutoLinearLayout) getView().addpro_kindll().getChildAt(i);
            AutoLinearLayout viewll = view.findViewById(R.id.addview_ll);
            TextView tv_title = view.findViewById(R.id.kind_title);
            AddProBean.Options options1 = new AddProBean.Options();
            options1.setName(tv_title.getText().toString().trim());
            for (int j = 0; j < viewll.getChildCount(); j++) {
                AutoRelativeLayout itemview = (AutoRelativeLayout) viewll.getChildAt(j);
                TextView tvv = (TextView) itemview.getChildAt(0);
                // Values are only collected for the groups at index 0, 1 and 2. A fourth or later
                // group is still added to options, with its name set but no values.
                switch (i) {
                    case 0:
                        values1.add(tvv.getText().toString().trim());
                        break;
                    case 1:
                        values2.add(tvv.getText().toString().trim());
                        break;
                    case 2:
                        values3.add(tvv.getText().toString().trim());
                        break;
                }
            }
            if (i == 0) {
                options1.setValues(values1);
            } else if (i == 1) {
                options1.setValues(values2);
            } else if (i == 2) {
                options1.setValues(values3);
            }
            options.add(options1);
        }

        AddProBean addProBean = new AddProBean();
        // Only the edit path sets the id; if setid was never called, product_id_ is still the
        // empty string.
        addProBean.setId(product_id_);
        addProBean.setName(getView().addpro_proname().getText().toString().trim());
        addProBean.setContent(new AddProBean.Content(getView().addpro_desc().getText().toString().trim(), detailimgs, ""));
        // The empty check above does not guard against non-numeric text; Integer.parseInt throws
        // NumberFormatException on it, and nothing here catches it.
        addProBean.setClassify_id(Integer.parseInt(classid));
        addProBean.setImgs(imgs);
        addProBean.setShipping_tpl_id(ifid);
        addProBean.setItems(beans);
        addProBean.setOptions(options);

        // Gson serializes the whole bean, which is logged at error level and posted as a UTF-8
        // JSON body.
        String json2 = gson.toJson(addProBean);
        Log.e("++++", json2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json2);
        ApiRetrofit.getInstance().editprosub(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddProSubmitBean>(mContext) {
                    @Override
                    public void onNext(AddProSubmitBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("商品更新成功");
                        // On success the screen is closed through the activity's static instance,
                        // and beans is left as it is.
                        AddProActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        // Clearing beans on failure means the next attempt rebuilds the rows from
                        // the view instead of adding them to the rows of the failed attempt.
                        beans.clear();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * 添加商品提交
     */
    public void submit(ArrayList<String> imgs, ArrayList<String> detailimgs) {
        ArrayList<AddProBean.Options> options = new ArrayList<>();
        ArrayList<String> values1 = new ArrayList<>();
        ArrayList<String> values2 = new ArrayList<>();
        ArrayList<String> values3 = new ArrayList<>();
        if (getView().addpro_kcprice_ll().getChildCount() == 0) {
            mContext.hideWaitingDialog();
            UIUtils.showToast("至少需要添加一种属性");
            return;
        }
        // The check order here is rows, category, then shipping template, the reverse of subedit
        // for the last two. With both missing, this path reports the category first.
        if (classid.isEmpty()) {
            mContext.hideWaitingDialog();
            UIUtils.showToast("请选择商品分类");
            return;
        }
        if (ifid.isEmpty()) {
            mContext.hideWaitingDialog();
            UIUtils.showToast("请选择运费模板");
            return;
        }
        for (int i = 0; i < getView().addpro_kcprice_ll().getChildCount(); i++) {
            AutoLinearLayout itemView = (AutoLinearLayout) getView().addpro_kcprice_ll().getChildAt(i);
            if (itemView.getChildCount() == 3) {
                TextView tv1 = (TextView) itemView.getChildAt(0);
                EditText et2 = (EditText) itemView.getChildAt(1);
                EditText et3 = (EditText) itemView.getChildAt(2);
                beans.add(new AddProBean.Items(tv1.getText().toString().trim(), "", "", et3.getText().toString().trim(), et2.getText().toString().trim()));
            } else if (itemView.getChildCount() == 4) {
                TextView tv1 = (TextView) itemView.getChildAt(0);
                TextView tv2 = (TextView) itemView.getChildAt(1);
                EditText et3 = (EditText) itemView.getChildAt(2);
                EditText et4 = (EditText) itemView.getChildAt(3);
                beans.add(new AddProBean.Items(tv1.getText().toString().trim(), tv2.getText().toString().trim(), "", et4.getText().toString().trim(), et3.getText().toString().trim()));
            } else if (itemView.getChildCount() == 5) {
                TextView tv1 = (TextView) itemView.getChildAt(0);
                TextView tv2 = (TextView) itemView.getChildAt(1);
                TextView tv3 = (TextView) itemView.getChildAt(2);
                EditText et4 = (EditText) itemView.getChildAt(3);
                EditText et5 = (EditText) itemView.getChildAt(4);
                beans.add(new AddProBean.Items(tv1.getText().toString().trim(), tv2.getText().toString().trim(), tv3.getText().toString().trim(), et5.getText().toString().trim(), et4.getText().toString().trim()));
            }
        }

        for (int i = 0; i < getView().addpro_kindll().getChildCount(); i++) {
            AutoLinearLayout view = (AutoLinearLayout) getView().addpro_kindll().getChildAt(i);
            AutoLinearLayout viewll = view.findViewById(R.id.addview_ll);
            TextView tv_title = view.findViewById(R.id.kind_title);
            AddProBean.Options options1 = new AddProBean.Options();
            options1.setName(tv_title.getText().toString().trim());
            for (int j = 0; j < viewll.getChildCount(); j++) {
                AutoRelativeLayout itemview = (AutoRelativeLayout) viewll.getChildAt(j);
                TextView tvv = (TextView) itemview.getChildAt(0);
                switch (i) {
                    case 0:
                        values1.add(tvv.getText().toString().trim());
                        break;
                    case 1:
                        values2.add(tvv.getText().toString().trim());
                        break;
                    case 2:
                        values3.add(tvv.getText().toString().trim());
                        break;
                }
            }
            if (i == 0) {
                options1.setValues(values1);
            } else if (i == 1) {
                options1.setValues(values2);
            } else if (i == 2) {
                options1.setValues(values3);
            }
            options.add(options1);
        }


        // No setId call here, so the create request carries whatever id the bean has by default.
        AddProBean addProBean = new AddProBean();
        addProBean.setName(getView().addpro_proname().getText().toString().trim());
        addProBean.setContent(new AddProBean.Content(getView().addpro_desc().getText().toString().trim(), detailimgs, ""));
        addProBean.setClassify_id(Integer.parseInt(classid));
        addProBean.setImgs(imgs);
        addProBean.setShipping_tpl_id(ifid);
        addProBean.setItems(beans);
        addProBean.setOptions(options);

        String json2 = gson.toJson(addProBean);
        Log.e("++++", json2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json2);


        ApiRetrofit.getInstance().addprosub(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddProSubmitBean>(mContext) {
                    @Override
                    public void onNext(AddProSubmitBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("商品添加成功");
                        AddProActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        // Same reason as in subedit: a failed create leaves beans empty for the
                        // retry.
                        beans.clear();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * 上传详情图片
     *
     * @param file
     */
    public void uploaddetailimg(File file) {
        // This method never shows the waiting dialog, yet it hides it when the network is
        // unavailable or the upload fails, but not on success. The caller owns the dialog's
        // lifetime.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
            return;
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);//随便什么类型就传什么，我这里是使用图片
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        ApiRetrofit2.getInstance().upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        // The file and its URL go to the view through a separate callback from
                        // uploadlbimg, so detail images and product images are kept apart.
                        getView().uploaddetailurlsucc(file, bean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Sets the category checked and parsed by submit and subedit.
     */
    public void setclassid(String id) {
        classid = id;
    }

    /**
     * Sets the product id that subedit sends; submit does not use it.
     */
    public void setid(String id) {
        product_id_ = id;
    }

    /**
     * Sets the shipping template id; submit and subedit both refuse to send while it is empty.
     */
    public void setyfid(String id) {
        ifid = id;
    }
}
