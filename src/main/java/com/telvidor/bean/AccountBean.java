package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Parcelable {
            private int id;
            private int type;
            private String type_name;
            private String account;
            private String real_name;
            private boolean issel;

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                type_name = in.readString();
                account = in.readString();
                real_name = in.readString();
                issel = in.readByte() != 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(type);
                dest.writeString(type_name);
                dest.writeString(account);
                dest.writeString(real_name);
                dest.writeByte((byte) (issel ? 1 : 0));
            }

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getType_name() {
                return type_name;
            }

            public String getAccount() {
                return account;
            }

            public String getReal_name() {
                return real_name;
            }

            public boolean isIssel() {
                return issel;
            }

            public void setIssel(boolean issel) {
                this.issel = issel;
            }
        }
    }
}
