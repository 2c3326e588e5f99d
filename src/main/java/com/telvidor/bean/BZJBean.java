package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BZJBean implements Parcelable {
    private DataBean data;

    public BZJBean() {
    }

    protected BZJBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<BZJBean> CREATOR = new Creator<BZJBean>() {
        @Override
        public BZJBean createFromParcel(Parcel in) {
            return new BZJBean(in);
        }

        @Override
        public BZJBean[] newArray(int size) {
            return new BZJBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String standard_deposit_money;
        private String deposit_money;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            standard_deposit_money = in.readString();
            deposit_money = in.readString();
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
            dest.writeString(standard_deposit_money);
            dest.writeString(deposit_money);
        }

        public String getStandard_deposit_money() {
            return standard_deposit_money;
        }

        public String getDeposit_money() {
            return deposit_money;
        }
    }
}
