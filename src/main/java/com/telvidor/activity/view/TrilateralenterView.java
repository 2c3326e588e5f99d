/*
 * Has the same three identity image upload callbacks as PersonAuthenticationView, followed by the
 * third-enter submit and lookup results.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.PersonAuthBean;
import com.telvidor.bean.ThirdEnterBean;

public interface TrilateralenterView {
    void uploadfontimgsucc(String idcardfl);

    void uploadbackimgsucc(String idcardbl);

    void uploadhandidsimgsucc(String hand_idcard);

    void thirdentersucc(PersonAuthBean personAuthBean);
    void getthirdenterSucc(ThirdEnterBean thirdEnterBean);
}
