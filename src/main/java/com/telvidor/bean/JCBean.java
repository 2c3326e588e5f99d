/*
 * Wraps a DataBean that holds a video string and a list of entries with icon, name and summary,
 * and all three levels are Parcelable. The outer bean nests DataBean with writeParcelable;
 * DataBean writes video and then its list as a typed list; each ListBean writes icon, name,
 * summary. Every constructor must read in the same order its writeToParcel writes, because a
 * Parcel keeps no field names.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JCBean implements Parcelable {
    private DataBean data;

    public JCBean() {
    }

    protected JCBean(Parcel in) {
        // The class loader resolves the DataBean class name that writeParcelable stored; a null
        // data round-trips as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<JCBean> CREATOR = new Creator<JCBean>() {
        @Override
        public JCBean createFromParcel(Parcel in) {
            return new JCBean(in);
        }

        @Override
        public JCBean[] newArray(int size) {
            return new JCBean[size];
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
        private String video;
        private List<ListBean> list;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads video before the list, as it was written; createTypedArrayList uses
            // ListBean.CREATOR and returns null for a null list.
            video = in.readString();
            list = in.createTypedArrayList(ListBean.CREATOR);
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
            dest.writeString(video);
            // writeTypedList omits per-entry class names, so reading the list needs
            // ListBean.CREATOR rather than a class loader.
            dest.writeTypedList(list);
        }

        public String getVideo() {
            return video;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ListBean has the same three string fields as EquityBean but parcels them in icon, name,
         * summary order. Their Parcel layouts therefore differ, and neither can be read as the
         * other.
         */
        public static class ListBean implements Parcelable {
            private String icon;
            private String name;
            private String summary;

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                // The order icon, name, summary must match writeToParcel below.
                icon = in.readString();
                name = in.readString();
                summary = in.readString();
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
                dest.writeString(icon);
                dest.writeString(name);
                dest.writeString(summary);
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }
        }
    }
}
