/*
 * Models a cart as a tree of Parcelable holders so the whole structure can travel through an
 * Android Parcel. ShoppingCartBean holds totals, an allSelected flag and a list of DataBean
 * groups; each DataBean has one StoreBean and a list of ItemsBean lines. Each class writes its
 * fields in writeToParcel and reads them back in the same order in its Parcel constructor, which
 * its static CREATOR calls; nested lists and the store go through the child CREATORs. No method
 * here computes allcount, allmoney or allSelected from the items; they are stored as set.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShoppingCartBean implements Parcelable {
    /**
     * Stored, not derived: changing an item's num or price leaves allcount and allmoney as they
     * were until set again.
     */
    private int allcount;
    private double allmoney;
    private boolean allSelected;
    private List<DataBean> data;

    /**
     * Leaves data null and totals at 0; writeTypedList writes a null list as a marker that
     * createTypedArrayList reads back as null.
     */
    public ShoppingCartBean() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel wrote them: int, double, byte, typed
     * list. Reading in another order would misinterpret bytes, for example the double taken as an
     * int.
     */
    protected ShoppingCartBean(Parcel in) {
        allcount = in.readInt();
        allmoney = in.readDouble();
        // A boolean travels as one byte; any non-zero byte reads back as true, matching the 1 or 0
        // written.
        allSelected = in.readByte() != 0;
        // Uses DataBean.CREATOR to build each element, so DataBean's own read order must match its
        // writeToParcel too.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Required by the Parcelable contract; Android finds this public static field by name to
     * recreate instances.
     */
    public static final Creator<ShoppingCartBean> CREATOR = new Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel in) {
            return new ShoppingCartBean(in);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };

    public int getAllcount() {
        return allcount;
    }

    public void setAllcount(int allcount) {
        this.allcount = allcount;
    }

    public double getAllmoney() {
        return allmoney;
    }

    public void setAllmoney(double allmoney) {
        this.allmoney = allmoney;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allcount);
        dest.writeDouble(allmoney);
        dest.writeByte(allSelected ? (byte) 1 : (byte) 0);
        // Writes the list length followed by each DataBean through its own writeToParcel.
        dest.writeTypedList(data);
    }

    /**
     * One group of cart lines sharing a single StoreBean.
     */
    public static class DataBean implements Parcelable {
        private StoreBean store;
        private List<ItemsBean> items;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // readParcelable needs a class loader to locate StoreBean's CREATOR; passing
            // StoreBean's own loader makes that lookup work.
            store = in.readParcelable(StoreBean.class.getClassLoader());
            items = in.createTypedArrayList(ItemsBean.CREATOR);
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

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable writes the class name before the fields, which is what lets
            // readParcelable find the CREATOR on the other side.
            dest.writeParcelable(store, flags);
            dest.writeTypedList(items);
        }

        public static class StoreBean implements Parcelable {
            private String name;
            private String logo;
            /**
             * Selection flag kept on the store itself; nothing here ties it to the isselected
             * flags of the items in the same DataBean.
             */
            private boolean isselected;

            public StoreBean() {
            }

            /**
             * Reads name, logo, then the flag byte, mirroring writeToParcel.
             */
            protected StoreBean(Parcel in) {
                name = in.readString();
                logo = in.readString();
                isselected = in.readByte() != 0;
            }

            public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
                @Override
                public StoreBean createFromParcel(Parcel in) {
                    return new StoreBean(in);
                }

                @Override
                public StoreBean[] newArray(int size) {
                    return new StoreBean[size];
                }
            };

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public boolean isIsselected() {
                return isselected;
            }

            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(logo);
                dest.writeByte(isselected ? (byte) 1 : (byte) 0);
            }
        }

        public static class ItemsBean implements Parcelable {
            private int product_item_id;
            private String name;
            private String cover_img;
            /**
             * The three option strings are held independently; any may be null, and a null string
             * survives parceling as null.
             */
            private String option1;
            private String option2;
            private String option3;
            /**
             * Price and num are separate fields; no method here multiplies them, so no line total
             * is held in this class.
             */
            private double price;
            private int num;
            private String status;
            private boolean isselected;

            public ItemsBean() {
            }

            /**
             * Ten fields read in the same order writeToParcel writes them; adding a field means
             * inserting it at the same position in both methods.
             */
            protected ItemsBean(Parcel in) {
                product_item_id = in.readInt();
                name = in.readString();
                cover_img = in.readString();
                option1 = in.readString();
                option2 = in.readString();
                option3 = in.readString();
                price = in.readDouble();
                num = in.readInt();
                status = in.readString();
                // Non-zero byte means true; writeToParcel writes 1 or 0.
                isselected = in.readByte() != 0;
            }

            public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel in) {
                    return new ItemsBean(in);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
                }
            };

            public int getProduct_item_id() {
                return product_item_id;
            }

            public void setProduct_item_id(int product_item_id) {
                this.product_item_id = product_item_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getOption1() {
                return option1;
            }

            public void setOption1(String option1) {
                this.option1 = option1;
            }

            public String getOption2() {
                return option2;
            }

            public void setOption2(String option2) {
                this.option2 = option2;
            }

            public String getOption3() {
                return option3;
            }

            public void setOption3(String option3) {
                this.option3 = option3;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isIsselected() {
                return isselected;
            }

            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order here is the contract for the Parcel constructor: int, five strings,
                // double, int, string, byte.
                dest.writeInt(product_item_id);
                dest.writeString(name);
                dest.writeString(cover_img);
                dest.writeString(option1);
                dest.writeString(option2);
                dest.writeString(option3);
                dest.writeDouble(price);
                dest.writeInt(num);
                dest.writeString(status);
                dest.writeByte(isselected ? (byte) 1 : (byte) 0);
            }
        }
    }
}
