package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.bean.ProLstBean;

/**
 * The list widget and the callbacks for the product list result.
 */
public interface SearchProView {
    LRecyclerView pro_lst();
    void getProlstsucc(ProLstBean proLstBean);
    void getProlstfail();
}
