/*
 * Holds a list of groups under data; each DataBeanX has an int id, a name, and its own list of
 * area and price entries. The outer class is not Parcelable, but DataBeanX and its entries are, so
 * a single group and its entries can be sent through a Parcel on its own. Within DataBeanX, the
 * field name data refers to that inner entry list, not to the outer list of groups.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FreightLstBean {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX implements Parcelable {
        private int id;
        private String name;
        private List<DataBean> data;

        public DataBeanX() {
        }

        protected DataBeanX(Parcel in) {
            // Reads id, then name, then the typed list, matching writeToParcel's order.
            // createTypedArrayList builds each entry with DataBean.CREATOR and yields null if a
            // null list was written.
            id = in.readInt();
            name = in.readString();
            data = in.createTypedArrayList(DataBean.CREATOR);
        }

        public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel in) {
                return new DataBeanX(in);
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            // writeTypedList writes the entries without class names, which is why the reader must
            // supply DataBean.CREATOR.
            dest.writeTypedList(data);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Parcelable {
            private String area;
            private String price;

            public DataBean() {
            }

            protected DataBean(Parcel in) {
                // Reads area then price, matching writeToParcel.
                area = in.readString();
                price = in.readString();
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
                dest.writeString(area);
                dest.writeString(price);
            }

            public String getArea() {
                return area;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
