/*
 * Wraps one text string under data and makes both levels Parcelable so the object can be passed
 * through an Android Parcel. The outer writeToParcel hands data to writeParcelable, which writes
 * DataBean's content through its own writeToParcel. Reading reverses this through readParcelable
 * and DataBean's CREATOR.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class XieyiBean implements Parcelable {
    private DataBean data;

    public XieyiBean() {
    }

    protected XieyiBean(Parcel in) {
        // Must read exactly what writeToParcel wrote, in the same order. It uses DataBean's class
        // loader so the nested class can be found, and a data written as null reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild instances, so
     * renaming it breaks unparcelling.
     */
    public static final Creator<XieyiBean> CREATOR = new Creator<XieyiBean>() {
        @Override
        public XieyiBean createFromParcel(Parcel in) {
            return new XieyiBean(in);
        }

        @Override
        public XieyiBean[] newArray(int size) {
            return new XieyiBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static class DataBean implements Parcelable {
        private String text;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Mirrors writeToParcel below, which writes a single string. Adding a field means
            // adding a read here and a write there in the same position.
            text = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
        }
    }
}
