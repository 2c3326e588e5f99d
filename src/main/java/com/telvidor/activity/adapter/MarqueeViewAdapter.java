/*
 * Supplies the views for an XMarqueeView. onCreateView inflates one text row, and onBindView puts
 * the string at the given position into that row's text view.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.telvidor.R;

import java.util.List;

/**
 * Latest-orders ticker: one line of text a flip (the texts of /order/rolling).
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<String> {

    private Context context;

    public MarqueeViewAdapter(List<String> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // No root is passed, so the layout_* attributes on the row's XML root are dropped. The
        // row's size then comes from whatever parent adds it.
        return LayoutInflater.from(context).inflate(R.layout.item_marquee_text, null);
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        TextView text = view.findViewById(R.id.item_marquee_tv);
        text.setText(mDatas.get(position));
    }
}
