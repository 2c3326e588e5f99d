/*
 * Connects the order detail layout to the fields of an OrderManagerDetailActivity and sends taps
 * on eight of its views to that activity's click method. bind looks up each id in source through
 * the finder, casts the view to the field's declared type and stores it on target. For the
 * clickable views it also installs a debounced listener that calls click. unbind later nulls every
 * field that bind filled. The activity's initView dereferences statusBar, titlebarRe and other
 * fields, so bind has to have run on the inflated layout before then.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.MyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter lets the same binder serve OrderManagerDetailActivity or any subclass of it,
 * since every write goes through fields and the click method that a subclass inherits.
 */
public class OrderManagerDetailActivity$$ViewBinder<T extends OrderManagerDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout that lacks any of these ids makes bind throw,
     * with the quoted description in the message, instead of leaving a null field. castView
     * likewise throws when the found view is not the field's type, for example a TextView under
     * titlebar_back, whose field is declared as ImageView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener below is attached right after its
        // own lookup, before view is reassigned, so it lands on the intended widget.
        View view;
        // statusBar is declared as a plain View, so the found view is stored without a castView
        // step.
        view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.statusBar = view;
        // The description names both the field and click because this one lookup feeds both the
        // field assignment and the listener below.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener drops a second click that arrives before the previous one has
        // been handled, so a quick double tap on back reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners forward to the same click method, which tells the sources
                // apart by view id.
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.detail_state, "field 'detailState'");
        target.detailState = finder.castView(view, R.id.detail_state, "field 'detailState'");
        view = finder.findRequiredView(source, R.id.detail_state2, "field 'detailState2'");
        target.detailState2 = finder.castView(view, R.id.detail_state2, "field 'detailState2'");
        view = finder.findRequiredView(source, R.id.detail_name, "field 'detailName'");
        target.detailName = finder.castView(view, R.id.detail_name, "field 'detailName'");
        view = finder.findRequiredView(source, R.id.detail_phone, "field 'detailPhone'");
        target.detailPhone = finder.castView(view, R.id.detail_phone, "field 'detailPhone'");
        view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
        target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
        view = finder.findRequiredView(source, R.id.detail_changeaddress, "field 'detailChangeaddress' and method 'click'");
        target.detailChangeaddress = finder.castView(view, R.id.detail_changeaddress, "field 'detailChangeaddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_copydata, "field 'detailCopydata' and method 'click'");
        target.detailCopydata = finder.castView(view, R.id.detail_copydata, "field 'detailCopydata'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // detailLst is a MyListView; getdatasucc later gives it a DetailOrderAdapter3 built from
        // the loaded order.
        view = finder.findRequiredView(source, R.id.detail_lst, "field 'detailLst'");
        target.detailLst = finder.castView(view, R.id.detail_lst, "field 'detailLst'");
        view = finder.findRequiredView(source, R.id.detail_feeprice, "field 'detailFeeprice'");
        target.detailFeeprice = finder.castView(view, R.id.detail_feeprice, "field 'detailFeeprice'");
        view = finder.findRequiredView(source, R.id.detail_payprice, "field 'detailPayprice'");
        target.detailPayprice = finder.castView(view, R.id.detail_payprice, "field 'detailPayprice'");
        view = finder.findRequiredView(source, R.id.detail_contactbuyer, "field 'detailContactbuyer' and method 'click'");
        target.detailContactbuyer = finder.castView(view, R.id.detail_contactbuyer, "field 'detailContactbuyer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_ddbh, "field 'detailDdbh'");
        target.detailDdbh = finder.castView(view, R.id.detail_ddbh, "field 'detailDdbh'");
        view = finder.findRequiredView(source, R.id.detail_cjsj, "field 'detailCjsj'");
        target.detailCjsj = finder.castView(view, R.id.detail_cjsj, "field 'detailCjsj'");
        view = finder.findRequiredView(source, R.id.detail_fksj, "field 'detailFksj'");
        target.detailFksj = finder.castView(view, R.id.detail_fksj, "field 'detailFksj'");
        view = finder.findRequiredView(source, R.id.detail_jytype, "field 'detail_jytype'");
        target.detail_jytype = finder.castView(view, R.id.detail_jytype, "field 'detail_jytype'");
        view = finder.findRequiredView(source, R.id.detail_jdtypeno, "field 'detail_jdtypeno'");
        target.detail_jdtypeno = finder.castView(view, R.id.detail_jdtypeno, "field 'detail_jdtypeno'");
        view = finder.findRequiredView(source, R.id.detail_tkreason, "field 'detailTkreason'");
        target.detailTkreason = finder.castView(view, R.id.detail_tkreason, "field 'detailTkreason'");
        // The row container is bound separately from the text inside it, so the activity can show
        // or hide the whole row while filling detailTkreason.
        view = finder.findRequiredView(source, R.id.detail_tkreason_ll, "field 'detailTkreasonLl'");
        target.detailTkreasonLl = finder.castView(view, R.id.detail_tkreason_ll, "field 'detailTkreasonLl'");
        view = finder.findRequiredView(source, R.id.detail_postpone, "field 'detailPostpone' and method 'click'");
        target.detailPostpone = finder.castView(view, R.id.detail_postpone, "field 'detailPostpone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_complaint, "field 'detailComplaint' and method 'click'");
        target.detailComplaint = finder.castView(view, R.id.detail_complaint, "field 'detailComplaint'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // detailFh gets a single listener, but click picks its action from the loaded order's
        // status, so the same button ships, opens reviews or opens after-sale details.
        view = finder.findRequiredView(source, R.id.detail_fh, "field 'detailFh' and method 'click'");
        target.detailFh = finder.castView(view, R.id.detail_fh, "field 'detailFh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_dfh, "field 'detailDfh' and method 'click'");
        target.detailDfh = finder.castView(view, R.id.detail_dfh, "field 'detailDfh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // detail_fhsj and its row detail_fhsj_ll are filled and shown by getdatasucc only for
        // statuses 3, 4 and 5.
        view = finder.findRequiredView(source, R.id.detail_fhsj, "field 'detail_fhsj'");
        target.detail_fhsj = finder.castView(view, R.id.detail_fhsj, "field 'detail_fhsj'");
        view = finder.findRequiredView(source, R.id.detail_fhsj_ll, "field 'detail_fhsj_ll'");
        target.detail_fhsj_ll = finder.castView(view, R.id.detail_fhsj_ll, "field 'detail_fhsj_ll'");
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity stops holding the views once
     * it is unbound. The click listeners remain set on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.statusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.titlebarRe = null;
        target.detailState = null;
        target.detailState2 = null;
        target.detailName = null;
        target.detailPhone = null;
        target.detailAddress = null;
        target.detailChangeaddress = null;
        target.detailCopydata = null;
        target.detailLst = null;
        target.detailFeeprice = null;
        target.detailPayprice = null;
        target.detailContactbuyer = null;
        target.detailDdbh = null;
        target.detailCjsj = null;
        target.detailFksj = null;
        target.detail_jytype = null;
        target.detail_jdtypeno = null;
        target.detailTkreason = null;
        target.detailTkreasonLl = null;
        target.detailPostpone = null;
        target.detailComplaint = null;
        target.detailFh = null;
        target.detailDfh = null;
        target.detail_fhsj = null;
        target.detail_fhsj_ll = null;
    }
}
