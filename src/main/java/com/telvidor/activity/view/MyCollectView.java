/*
 * Callbacks for the loaded collection list and for the result of deleting entries.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.MyCollectBean;
import com.telvidor.bean.SubDeletCollectBean;

public interface MyCollectView {
    void getmycollectlstsucc(MyCollectBean bean);
    void subdeletesucc(SubDeletCollectBean bean);
}
