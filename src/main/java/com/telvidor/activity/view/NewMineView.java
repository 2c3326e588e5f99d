/*
 * Six callbacks, each receiving exactly one bean type, so the implementer handles each result on
 * its own path; the interface itself imposes no order among them.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.IntoAccountBean;
import com.telvidor.bean.LevelDataBean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.RZResultBean;
import com.telvidor.bean.ServiceBean;

public interface NewMineView {
    void getminedatasucc(MineBean mineBean);
    void getmydetailsucc(MyShopDataBean2 myShopDataBean);
    void getservicesucc(ServiceBean serviceBean);
    void getrzResultSucc(RZResultBean rzResultBean);
    void getintoaccountdatasucc(IntoAccountBean intoAccountBean);
    void getleveldatasucc(LevelDataBean levelDataBean);
}
