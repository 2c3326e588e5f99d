package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One section of a vlayout page: count rows of one layout, laid out by the given helper and
 * tagged with one view type. Callers subclass it anonymously and fill the rows in
 * onBindViewHolder; setitemcount changes the row count (call notifyDataSetChanged after).
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mLayoutId;
    private int mCount;
    private int mViewTypeItem;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewTypeItem) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mCount = count;
        this.mViewTypeItem = viewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but not attached, because the
        // RecyclerView attaches it itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    /**
     * Left empty on purpose: the anonymous subclasses fill the rows.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    /**
     * Every row of this section has one view type. Sections with different layouts need different
     * values, because holders are reused by type across the whole page.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Only the stored count changes. The adapter must be notified afterwards or the list keeps the
     * old rows.
     */
    public void setitemcount(int count) {
        this.mCount = count;
    }
}
