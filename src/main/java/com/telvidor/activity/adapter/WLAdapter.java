/*
 * Lists item_wl rows in a BaseAdapter whose row count is the size of the string list passed to the
 * constructor. getView reuses a recycled row when one is passed in, keeping its ViewHolder in the
 * view's tag, and switches the divider depending on whether the row is in the final position.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;

import java.util.ArrayList;

public class WLAdapter extends BaseAdapter {
    Context context_;
    ArrayList<String>data_;
    LayoutInflater inflater;

    public WLAdapter(Context context_, ArrayList<String> data_) {
        this.context_ = context_;
        this.data_ = data_;
        inflater = LayoutInflater.from(context_);
    }

    @Override
    public int getCount() {
        return data_.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null) {
             // Only a fresh row is inflated and bound, and the else branch reads back the holder
             // stored here, so every row's tag must hold a ViewHolder.
             convertView = inflater.inflate(R.layout.item_wl, null);
           holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // the divider line is hidden for the last entry
        if (position==data_.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

   /**
    * The fields are package-private because the binder class in this package assigns them
    * directly.
    */
   static class ViewHolder{
       TextView logTodate;

      TextView imageview;
        View line;
       TextView logAdd;

        ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
   }
}
