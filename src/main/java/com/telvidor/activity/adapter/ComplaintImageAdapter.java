package com.telvidor.activity.adapter;

import android.content.Context;

/**
 * Picture grid of a complaint/after-sale/feedback form: the same grid as the product and review forms.
 */
public class ComplaintImageAdapter extends GridImageAdapter {

    /**
     * Adds nothing of its own: the count limit, add cell and delete handling all come from
     * GridImageAdapter.
     */
    public ComplaintImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
