/*
 * Holds one product entry (image, title, count, sx, item id and price) and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor stream the six
 * fields in one fixed order, and CREATOR rebuilds instances through that constructor. Apart from
 * price, every field is a String, count included.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildProBean implements Parcelable {
    private String img, title, count, sx, product_item_id;
    private double price;

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ChildProBean> CREATOR = new Creator<ChildProBean>() {
        @Override
        public ChildProBean createFromParcel(Parcel in) {
            return new ChildProBean(in);
        }

        @Override
        public ChildProBean[] newArray(int size) {
            return new ChildProBean[size];
        }
    };

    public String getProduct_item_id() {
        return product_item_id;
    }

    public void setProduct_item_id(String product_item_id) {
        this.product_item_id = product_item_id;
    }

    public String getSx() {
        return sx;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }


    /**
     * In this parameter order, price comes fourth, between count and sx, unlike the field
     * declarations.
     */
    public ChildProBean(String img, String title, String count, double price, String sx, String product_item_id) {
        this.img = img;
        this.title = title;
        this.count = count;
        this.price = price;
        this.sx = sx;
        this.product_item_id = product_item_id;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order in only
     * one of the two methods would pair values with the wrong fields.
     */
    protected ChildProBean(Parcel in) {
        img = in.readString();
        title = in.readString();
        count = in.readString();
        price = in.readDouble();
        sx = in.readString();
        product_item_id = in.readString();
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(count);
        dest.writeDouble(price);
        dest.writeString(sx);
        dest.writeString(product_item_id);
    }
}
