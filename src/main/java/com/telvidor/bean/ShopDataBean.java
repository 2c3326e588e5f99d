/*
 * Carries a shop name and logo string and implements Parcelable so it can be passed through an
 * Android Parcel, for example inside an Intent or Bundle. writeToParcel writes the two strings and
 * the Parcel constructor reads them back in the same order; CREATOR invokes that constructor when
 * unmarshalling.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopDataBean implements Parcelable {
    private String shopname;
    private String shoplogo;

    public ShopDataBean(String shopname, String shoplogo) {
        this.shopname = shopname;
        this.shoplogo = shoplogo;
    }

    protected ShopDataBean(Parcel in) {
        shopname = in.readString();
        // Reads must follow the write order in writeToParcel; swapping them would put the logo
        // value into shopname.
        shoplogo = in.readString();
    }

    public static final Creator<ShopDataBean> CREATOR = new Creator<ShopDataBean>() {
        @Override
        public ShopDataBean createFromParcel(Parcel in) {
            return new ShopDataBean(in);
        }

        @Override
        public ShopDataBean[] newArray(int size) {
            return new ShopDataBean[size];
        }
    };

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopname);
        dest.writeString(shoplogo);
    }
}
