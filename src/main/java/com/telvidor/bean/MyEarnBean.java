/*
 * Holds a list of records, each with an id, a type code, status and name strings, buyer and
 * payment party fields, and order, fee and money amounts stored as strings. Each record implements
 * Parcelable, so it can be written into an Android Parcel and rebuilt from it. The outer classes
 * are not Parcelable, so only single records or lists of records travel that way.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyEarnBean {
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
            private String status;
            private String status_name;
            private String type_name;
            private String buyer_avatar;
            private String buyer_nickname;
            private String payment_avatar;
            private String payment_nickname;
            private String payment_uid;
            private String order_no;
            private String order_money;
            private String fee;
            private String money;
            private String create_time;

            /**
             * Keeps a no-argument constructor available, because declaring the Parcel constructor
             * removes the implicit default one.
             */
            public ListBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: two ints, then thirteen
             * strings. Reordering or adding a field on one side only shifts every later read onto
             * the wrong value.
             */
            protected ListBean(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                status = in.readString();
                status_name = in.readString();
                type_name = in.readString();
                buyer_avatar = in.readString();
                buyer_nickname = in.readString();
                payment_avatar = in.readString();
                payment_nickname = in.readString();
                payment_uid = in.readString();
                order_no = in.readString();
                order_money = in.readString();
                fee = in.readString();
                money = in.readString();
                create_time = in.readString();
            }

            /**
             * The Android framework uses this to rebuild a record from a Parcel, and uses newArray
             * to size arrays of records when unparceling them.
             */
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
                // Zero means the record holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the same order the Parcel constructor reads them; a null string is
                // written as a null marker and comes back as null.
                dest.writeInt(id);
                dest.writeInt(type);
                dest.writeString(status);
                dest.writeString(status_name);
                dest.writeString(type_name);
                dest.writeString(buyer_avatar);
                dest.writeString(buyer_nickname);
                dest.writeString(payment_avatar);
                dest.writeString(payment_nickname);
                dest.writeString(payment_uid);
                dest.writeString(order_no);
                dest.writeString(order_money);
                dest.writeString(fee);
                dest.writeString(money);
                dest.writeString(create_time);
            }

            public int getId() {
                return id;
            }

            /**
             * type is the only field with a setter, so a record's type can be changed in place
             * while the other fields can only be read.
             */
            public void setType(int type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getBuyer_avatar() {
                return buyer_avatar;
            }

            public String getBuyer_nickname() {
                return buyer_nickname;
            }

            public String getPayment_avatar() {
                return payment_avatar;
            }

            public String getPayment_nickname() {
                return payment_nickname;
            }

            public String getPayment_uid() {
                return payment_uid;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getOrder_money() {
                return order_money;
            }

            public String getFee() {
                return fee;
            }

            public String getMoney() {
                return money;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * Returns the same type field that setType writes; there is no separate getType, so
             * this is the only way to read that field.
             */
            public int getItemType() {
                return type;
            }
        }
    }
}
