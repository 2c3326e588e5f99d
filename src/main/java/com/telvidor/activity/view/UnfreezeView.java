/*
 * Single callback that delivers the UnfreezeBean result of an unfreeze request.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.UnfreezeBean;

public interface UnfreezeView {
    void unfreezsucc(UnfreezeBean unfreezeBean);
}
