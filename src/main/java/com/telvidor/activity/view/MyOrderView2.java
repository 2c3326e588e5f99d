/*
 * Pairs access to an LRecyclerView order list with a callback that receives a GuessLikeBean
 * result.
 */
package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.bean.GuessLikeBean;

public interface MyOrderView2 {
    LRecyclerView allorder_lst();

    void getguesslikesucc(GuessLikeBean guessLikeBean);
}
