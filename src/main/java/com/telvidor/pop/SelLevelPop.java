/*
 * Popup listing three fixed level labels. Tapping one reports its text and list index to the
 * ItemClick listener and then closes the popup.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telvidor.R;
import com.telvidor.activity.adapter.SelLevelAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelLevelPop  extends BasePopupWindow {


    ListView list;
    ItemClick itemClick;

    public SelLevelPop(Context context) {
        super(context);
        // Unlike the other popups here, no gravity or show/dismiss animation is set. Views are
        // looked up directly in the constructor.
        setBackground(0);
        list = findViewById(R.id.list);

        ArrayList<String> data = new ArrayList<>();
        data.add("直推");
        data.add("普通团队");
        data.add("高级团队");
        SelLevelAdapter selLevelAdapter = new SelLevelAdapter(context,data);
        list.setAdapter(selLevelAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             // With no listener a tap is ignored and the popup stays open. Indexes follow
             // insertion order, so 0 is the first label.
             if(itemClick!=null){
                 itemClick.seltab(data.get(position),position);
                 dismiss();

             }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_sellevel);
    }
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    public interface ItemClick {
        void seltab( String text,int postion );
    }


}
