/*
 * Each of three upload callbacks receives the URL string for one identity-card image; the last two
 * deliver the submit result and an RZResultBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.PersonAuthBean;
import com.telvidor.bean.RZResultBean;

public interface PersonAuthenticationView {
    void uploadfontimgsucc(String idcardfl);

    void uploadbackimgsucc(String idcardbl);

    void uploadhandidsimgsucc(String hand_idcard);

    void subpersonauthsucc(PersonAuthBean personAuthBean);

    void getrzResultSucc(RZResultBean rzResultBean);
}
