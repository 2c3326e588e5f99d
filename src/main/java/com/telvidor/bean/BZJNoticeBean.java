/*
 * Wraps a single nested DataBean that holds one string, and lets both levels pass through Android
 * Parcels. The outer bean writes the inner one with writeParcelable, and reads it back with
 * DataBean's class loader, so the outer and inner Parcel formats must change together.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BZJNoticeBean implements Parcelable {
    private DataBean data;

    public BZJNoticeBean() {
    }

    protected BZJNoticeBean(Parcel in) {
        // The class loader resolves the DataBean class name that writeParcelable stored; if null
        // was written, data comes back null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<BZJNoticeBean> CREATOR = new Creator<BZJNoticeBean>() {
        @Override
        public BZJNoticeBean createFromParcel(Parcel in) {
            return new BZJNoticeBean(in);
        }

        @Override
        public BZJNoticeBean[] newArray(int size) {
            return new BZJNoticeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the fields, which is why the reading
        // constructor needs a class loader.
        dest.writeParcelable(data, flags);
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String text_deposit1;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Must read exactly what writeToParcel writes: one string, possibly null.
            text_deposit1 = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text_deposit1);
        }

        public String getText_deposit1() {
            return text_deposit1;
        }
    }
}
