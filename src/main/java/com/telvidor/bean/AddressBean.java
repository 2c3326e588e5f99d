package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddressBean {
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
            private String recipient;
            private String phone;
            private String province;
            private String city;
            private String district;
            private String address;
            private int is_default;
            private boolean issel;

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                id = in.readInt();
                recipient = in.readString();
                phone = in.readString();
                province = in.readString();
                city = in.readString();
                district = in.readString();
                address = in.readString();
                is_default = in.readInt();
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
                dest.writeString(recipient);
                dest.writeString(phone);
                dest.writeString(province);
                dest.writeString(city);
                dest.writeString(district);
                dest.writeString(address);
                dest.writeInt(is_default);
                dest.writeByte((byte) (issel ? 1 : 0));
            }

            public int getId() {
                return id;
            }

            public String getRecipient() {
                return recipient;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public int getIs_default() {
                return is_default;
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
