/*
 * A popup sized to 80 percent of MyApp.W that lists categories from a KindBean and reports the
 * chosen string to a ConfimClick listener, then closes.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.R;
import com.telvidor.activity.adapter.CategoryAdapter;
import com.telvidor.app.MyApp;
import com.telvidor.bean.KindBean;

import razerdp.basepopup.BasePopupWindow;

public class CategoryPop extends BasePopupWindow {
    RecyclerView pop_lst;
    ConfimClick confimClick;

    public CategoryPop(Context context) {
        super(context);
        // For example, if MyApp.W is 1080, the width is (int)(864.0), which is 864.
        setWidth((int) (MyApp.W * 0.8));
        pop_lst = (RecyclerView) findViewById(R.id.pop_lst);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_category);
    }

    /**
     * Builds a new adapter on every call, replacing the old list; kindbean and its getData() must
     * not be null, or the last line throws.
     */
    public void setdata(KindBean kindbean) {
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.setItemClick(new CategoryAdapter.ItemClick() {
            @Override
            public void click(String c) {
                // With no listener set, a tap neither reports a choice nor closes the popup.
                if (confimClick != null) {
                    confimClick.click(c);
                    dismiss();
                }
            }
        });
        pop_lst.setLayoutManager(new LinearLayoutManager(getContext()));
        pop_lst.setAdapter(categoryAdapter);
        categoryAdapter.setNewData(kindbean.getData().getList());
    }


    public void setConfim(ConfimClick confim) {
        this.confimClick = confim;
    }

    public interface ConfimClick {
        void click(String superchild);
    }
}
