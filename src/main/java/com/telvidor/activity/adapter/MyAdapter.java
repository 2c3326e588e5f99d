/*
 * Supplies one vlayout DelegateAdapter section whose rows are inflated from R.layout.item, take
 * their text from a string list, and are placed by the LayoutHelper given at construction. The row
 * count is the count passed in, not the list size, so the list must hold at least count entries.
 * Row clicks go to the optional MyItemClickListener set through setOnItemClickListener.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.telvidor.R;

import java.util.ArrayList;

//继承 DelegateAdapter.Adapter
public class MyAdapter extends DelegateAdapter.Adapter<MyAdapter.MainViewHolder> {
    /**
     * Finds the text and image views once per inflated row and sends each click, with the row's
     * position, to mycall; mycall is read at click time, so a listener set after rows exist still
     * receives clicks.
     */
    class MainViewHolder extends RecyclerView.ViewHolder{
        public TextView Text;
        public ImageView image;

        public TextView getText() {
            return Text;
        }

        public MainViewHolder(View v) {
            super(v);
            Text = v.findViewById(R.id.Item);
            image = v.findViewById(R.id.Image);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mycall != null){
                        mycall.onItemClick(v,getPosition());
                    }

                }
            });
        }
    }

    private Context context;

    private LayoutHelper layoutHelper;
    /**
     * Reported as-is by getItemCount, independent of listItem.size().
     */
    private int count = 0;
    private RecyclerView.LayoutParams layoutParams;
    private ArrayList<String> listItem;

    private MyItemClickListener mycall;

    public MyAdapter(Context context,LayoutHelper layoutHelper,int count,RecyclerView.LayoutParams layoutParams,ArrayList<String> listItem) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.layoutParams = layoutParams;
        this.listItem = listItem;
    }

    public MyAdapter(Context context,LayoutHelper layoutHelper,int count,ArrayList<String> listItem) {
        // Rows default to full parent width and a fixed height of 300 pixels.
        this(context,layoutHelper,count,new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300),listItem);
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the XML layout attributes apply.
        MainViewHolder viewHolder = new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item,parent,false));
        return viewHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    //绑定
    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

        // Only the text is bound; a position at or past listItem.size() makes ArrayList.get throw
        // IndexOutOfBoundsException.
        holder.Text.setText(listItem.get(position));

    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setOnItemClickListener(MyItemClickListener lis){//设置监听
        this.mycall = lis;
    }
}
