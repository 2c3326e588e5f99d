/*
 * A presenter for MyNewProView that adds nothing to BasePresenter beyond its constructor.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.MyNewProView;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;

public class MyNewProPresenter extends BasePresenter<MyNewProView> {
    public MyNewProPresenter(BaseActivity mContext) {
        super(mContext);
    }
}
