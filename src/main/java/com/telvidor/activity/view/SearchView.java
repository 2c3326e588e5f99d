/*
 * Three search result callbacks, each carrying its own bean for products, shops and found content.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.FoundBean;
import com.telvidor.bean.ProLstBean;
import com.telvidor.bean.ShopProBean;

public interface SearchView {
    void getprodatasucc(ProLstBean proLstBean);
    void getshopdatasucc(ShopProBean shopProBean);
    void getfoundsucc(FoundBean foundBean);
}
