/*
 * Holds a store record and makes the whole tree Parcelable. The record has status, identity,
 * contact and address strings, level progress, a totals block, a four-count statistics block and a
 * per-level amount list. The outer class writes its DataBean with writeParcelable. DataBean writes
 * its scalars, then its TotalBean and StatisBean the same way, then its AmountDetailBean list with
 * writeTypedList, so one writeToParcel on the root carries every nested object. Each Parcel
 * constructor must read in the same order its writeToParcel writes. There are no setters, so
 * callers can only read the objects.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyShopDataBean implements Parcelable {
    private DataBean data;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public MyShopDataBean() {
    }

    protected MyShopDataBean(Parcel in) {
        // readParcelable uses DataBean's class loader to resolve the nested class, and it returns
        // null when writeToParcel wrote a null data.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild the root object from a Parcel and allocate arrays of it; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<MyShopDataBean> CREATOR = new Creator<MyShopDataBean>() {
        @Override
        public MyShopDataBean createFromParcel(Parcel in) {
            return new MyShopDataBean(in);
        }

        @Override
        public MyShopDataBean[] newArray(int size) {
            return new MyShopDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because nothing in the tree holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name of data followed by its fields, passing flags through so the
        // nested writes see the same flags. A null data writes only a null marker.
        dest.writeParcelable(data, flags);
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private int status;
        private String logo;
        private String name;
        private int level;
        /**
         * These are raw ints, so a caller computes any percentage itself; for example, 30 of 120
         * gives 25.
         */
        private int level_progress;
        private int level_progress_max;
        /**
         * next_amount is a string, unlike the double amounts in AmountDetailBean, so it needs
         * parsing before any comparison.
         */
        private String next_amount;
        private String reject_text;
        private String phone;
        private String wx_qrcode;
        private String summary;
        private String province;
        private String city;
        private String district;
        private String address;
        private TotalBean total;
        private StatisBean statis;
        private List<AmountDetailBean> amount_detail;

        public DataBean() {
        }

        /**
         * Reads scalars in write order: one int, two strings, three ints, then nine strings,
         * followed by the two nested Parcelables and finally the list. Moving any line here
         * without moving its match in writeToParcel misreads every later field.
         */
        protected DataBean(Parcel in) {
            status = in.readInt();
            logo = in.readString();
            name = in.readString();
            level = in.readInt();
            level_progress = in.readInt();
            level_progress_max = in.readInt();
            next_amount = in.readString();
            reject_text = in.readString();
            phone = in.readString();
            wx_qrcode = in.readString();
            summary = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            address = in.readString();
            // Each nested object is read with its own class loader so the written class name can
            // be resolved; a null total or statis comes back as null.
            total = in.readParcelable(TotalBean.class.getClassLoader());
            statis = in.readParcelable(StatisBean.class.getClassLoader());
            // createTypedArrayList takes AmountDetailBean.CREATOR directly to match
            // writeTypedList, which writes no class names. A list written as null comes back null,
            // and an empty list comes back empty.
            amount_detail = in.createTypedArrayList(AmountDetailBean.CREATOR);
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
            dest.writeInt(status);
            dest.writeString(logo);
            dest.writeString(name);
            dest.writeInt(level);
            dest.writeInt(level_progress);
            dest.writeInt(level_progress_max);
            dest.writeString(next_amount);
            dest.writeString(reject_text);
            dest.writeString(phone);
            dest.writeString(wx_qrcode);
            dest.writeString(summary);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(address);
            // Nested objects go last, after all scalars, in the same order the constructor reads
            // them: total, statis, then amount_detail.
            dest.writeParcelable(total, flags);
            dest.writeParcelable(statis, flags);
            // writeTypedList writes the size and then each element's fields without class names,
            // which is why the reader must name AmountDetailBean.CREATOR itself.
            dest.writeTypedList(amount_detail);
        }

        public int getStatus() {
            return status;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public int getLevel_progress() {
            return level_progress;
        }

        public int getLevel_progress_max() {
            return level_progress_max;
        }

        public String getNext_amount() {
            return next_amount;
        }

        public String getReject_text() {
            return reject_text;
        }

        public String getPhone() {
            return phone;
        }

        public String getWx_qrcode() {
            return wx_qrcode;
        }

        public String getSummary() {
            return summary;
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

        public TotalBean getTotal() {
            return total;
        }

        public StatisBean getStatis() {
            return statis;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this object and what a
         * later writeToParcel writes.
         */
        public List<AmountDetailBean> getAmount_detail() {
            return amount_detail;
        }

        /**
         * Groups three amount strings. Each is written and read as a string, so the source
         * formatting is kept exactly, and a null amount comes back as null.
         */
        public static class TotalBean implements Parcelable {
            private String total_amount;
            private String used_amount;
            private String available_amount;

            public TotalBean() {
            }

            /**
             * Reads three strings in the same order writeToParcel writes them.
             */
            protected TotalBean(Parcel in) {
                total_amount = in.readString();
                used_amount = in.readString();
                available_amount = in.readString();
            }

            public static final Creator<TotalBean> CREATOR = new Creator<TotalBean>() {
                @Override
                public TotalBean createFromParcel(Parcel in) {
                    return new TotalBean(in);
                }

                @Override
                public TotalBean[] newArray(int size) {
                    return new TotalBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(total_amount);
                dest.writeString(used_amount);
                dest.writeString(available_amount);
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getUsed_amount() {
                return used_amount;
            }

            public String getAvailable_amount() {
                return available_amount;
            }
        }

        /**
         * Four int counters parceled as ints; unlike the string counts in MineBean's StatisBean,
         * these need no parsing.
         */
        public static class StatisBean implements Parcelable {
            private int count1;
            private int count2;
            private int count3;
            private int count4;

            public StatisBean() {
            }

            protected StatisBean(Parcel in) {
                count1 = in.readInt();
                count2 = in.readInt();
                count3 = in.readInt();
                count4 = in.readInt();
            }

            public static final Creator<StatisBean> CREATOR = new Creator<StatisBean>() {
                @Override
                public StatisBean createFromParcel(Parcel in) {
                    return new StatisBean(in);
                }

                @Override
                public StatisBean[] newArray(int size) {
                    return new StatisBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(count1);
                dest.writeInt(count2);
                dest.writeInt(count3);
                dest.writeInt(count4);
            }

            public int getCount1() {
                return count1;
            }

            public int getCount2() {
                return count2;
            }

            public int getCount3() {
                return count3;
            }

            public int getCount4() {
                return count4;
            }
        }

        /**
         * One entry per level, with two amounts stored as doubles rather than strings. They arrive
         * ready for arithmetic but are subject to binary rounding; for example, 0.1 plus 0.2 gives
         * 0.30000000000000004.
         */
        public static class AmountDetailBean implements Parcelable {
            private int level;
            private double used_amount;
            private double available_amount;

            public AmountDetailBean() {
            }

            /**
             * Reads one int then two doubles, matching writeToParcel; reading them in another
             * order would mix up the used and available amounts.
             */
            protected AmountDetailBean(Parcel in) {
                level = in.readInt();
                used_amount = in.readDouble();
                available_amount = in.readDouble();
            }

            public static final Creator<AmountDetailBean> CREATOR = new Creator<AmountDetailBean>() {
                @Override
                public AmountDetailBean createFromParcel(Parcel in) {
                    return new AmountDetailBean(in);
                }

                @Override
                public AmountDetailBean[] newArray(int size) {
                    return new AmountDetailBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(level);
                dest.writeDouble(used_amount);
                dest.writeDouble(available_amount);
            }

            public int getLevel() {
                return level;
            }

            public double getUsed_amount() {
                return used_amount;
            }

            public double getAvailable_amount() {
                return available_amount;
            }
        }
    }
}
