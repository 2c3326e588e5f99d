/*
 * Wraps one DataBean that carries a count, an amount kept as a String and a list of QuickListBean
 * rows (level, num, amount), and makes all three levels Parcelable so the whole tree can travel in
 * an Intent or Bundle. Each class writes its fields in writeToParcel and reads them back in its
 * Parcel constructor, which is reached through its CREATOR. The read order must match the write
 * order field for field, or values land in the wrong fields.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZTCDataBean implements Parcelable {
    private DataBean data;

    public ZTCDataBean() {
    }

    protected ZTCDataBean(Parcel in) {
        // The class loader lets readParcelable find DataBean's CREATOR. A null data written by
        // writeParcelable reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when unparceling, so it must keep this
     * name and type.
     */
    public static final Creator<ZTCDataBean> CREATOR = new Creator<ZTCDataBean>() {
        @Override
        public ZTCDataBean createFromParcel(Parcel in) {
            return new ZTCDataBean(in);
        }

        @Override
        public ZTCDataBean[] newArray(int size) {
            return new ZTCDataBean[size];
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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static class DataBean implements Parcelable {
        private int total_num;
        private String total_amount;
        private List<QuickListBean> quick_list;

        public DataBean() {
        }

        /**
         * Reads an int, a String and a typed list, in that order, matching writeToParcel below.
         */
        protected DataBean(Parcel in) {
            total_num = in.readInt();
            total_amount = in.readString();
            // A null quick_list written by writeTypedList comes back as null rather than as an
            // empty list.
            quick_list = in.createTypedArrayList(QuickListBean.CREATOR);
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

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public List<QuickListBean> getQuick_list() {
            return quick_list;
        }

        public void setQuick_list(List<QuickListBean> quick_list) {
            this.quick_list = quick_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total_num);
            dest.writeString(total_amount);
            // Writes each QuickListBean through its own writeToParcel without its class name, so
            // the reading side must pass QuickListBean.CREATOR.
            dest.writeTypedList(quick_list);
        }

        public static class QuickListBean implements Parcelable {
            private int level;
            private int num;
            private String amount;

            public QuickListBean() {
            }

            /**
             * Reads int level, int num and String amount, as writeToParcel writes them. A new
             * field has to be added at the same place on both sides.
             */
            protected QuickListBean(Parcel in) {
                level = in.readInt();
                num = in.readInt();
                amount = in.readString();
            }

            public static final Creator<QuickListBean> CREATOR = new Creator<QuickListBean>() {
                @Override
                public QuickListBean createFromParcel(Parcel in) {
                    return new QuickListBean(in);
                }

                @Override
                public QuickListBean[] newArray(int size) {
                    return new QuickListBean[size];
                }
            };

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(level);
                dest.writeInt(num);
                dest.writeString(amount);
            }
        }
    }
}
