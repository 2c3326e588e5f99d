/*
 * Models an order list response. A wrapper holds DataBean, which pairs CountBean totals with a
 * list of ListBean orders, each carrying its ItemsBean lines and their ProductOptionsBean values.
 * Every level has getters and setters, but only ListBean and the classes it nests implement
 * Parcelable, so single orders (not the wrapper or the counts) can be written into an Android
 * Parcel and rebuilt from it. Each Parcelable class writes its fields in one fixed order and its
 * Parcel constructor reads them back in that same order. Nested lists pass through writeTypedList
 * and createTypedArrayList using the child's CREATOR.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private CountBean count;
        private List<ListBean> list;

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Four int counters with plain getters and setters; nothing here checks that paid, finish
         * and refund add up to all, so each is kept as set.
         */
        public static class CountBean {
            private int all;
            private int paid;
            private int finish;
            private int refund;

            public int getAll() {
                return all;
            }

            public void setAll(int all) {
                this.all = all;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getFinish() {
                return finish;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            public int getRefund() {
                return refund;
            }

            public void setRefund(int refund) {
                this.refund = refund;
            }
        }

        /**
         * One order entry. The no-arg constructor leaves all fields at 0 or null so the object can
         * be filled through setters or reflection, while the Parcel constructor restores a copy
         * written by writeToParcel.
         */
        public static class ListBean implements Parcelable {
            private int id;
            private int store_id;
            private String store_name;
            private String store_logo;
            private int status;
            private String status_name;
            private int num;
            private String pay;
            private String shipping_fee;
            private int is_task;
            private String refund_type;
            private List<ItemsBean> items;

            public ListBean() {
            }

            /**
             * Reads must mirror writeToParcel exactly because ints and strings are positional with
             * no field tags. Swapping two reads, for example store_name and store_logo, silently
             * swaps their values, and swapping an int read with a string read misaligns every
             * later field.
             */
            protected ListBean(Parcel in) {
                id = in.readInt();
                store_id = in.readInt();
                store_name = in.readString();
                store_logo = in.readString();
                status = in.readInt();
                status_name = in.readString();
                num = in.readInt();
                pay = in.readString();
                shipping_fee = in.readString();
                is_task = in.readInt();
                refund_type = in.readString();
                // createTypedArrayList reads the count written by writeTypedList and rebuilds each
                // element through ItemsBean.CREATOR; a list that was null when written comes back
                // as null, not as an empty list.
                items = in.createTypedArrayList(ItemsBean.CREATOR);
            }

            /**
             * The Android Parcelable contract requires a public static CREATOR field; the
             * framework looks it up by name to rebuild ListBean objects and arrays of them.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null; Parcel code
                    // uses it when reading arrays of ListBean.
                    return new ListBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public int getIs_task() {
                return is_task;
            }

            public void setIs_task(int is_task) {
                this.is_task = is_task;
            }

            public String getRefund_type() {
                return refund_type;
            }

            public void setRefund_type(String refund_type) {
                this.refund_type = refund_type;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * 0 means the flattened data holds no special objects such as file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Field order here defines the parcel layout: id, store_id, store_name, store_logo,
             * status, status_name, num, pay, shipping_fee, is_task, refund_type, items. A new
             * field must be added at the same position in both this method and the Parcel
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(store_id);
                dest.writeString(store_name);
                dest.writeString(store_logo);
                dest.writeInt(status);
                dest.writeString(status_name);
                dest.writeInt(num);
                dest.writeString(pay);
                dest.writeString(shipping_fee);
                dest.writeInt(is_task);
                dest.writeString(refund_type);
                // writeTypedList writes the size and then each ItemsBean through its own
                // writeToParcel, which in turn writes its options list, so this one call
                // serialises the whole nested order tree.
                dest.writeTypedList(items);
            }

            /**
             * One product line within an order. Like ListBean, it keeps a single write and read
             * order: product_item_id, cover_img, name, num, price, product_options.
             */
            public static class ItemsBean implements Parcelable {
                private int product_item_id;
                private String cover_img;
                private String name;
                private int num;
                private String price;
                private List<ProductOptionsBean> product_options;

                public ItemsBean() {
                }

                /**
                 * Restores fields in write order. product_options is rebuilt through
                 * ProductOptionsBean.CREATOR, so any change to that class's layout changes what is
                 * read here.
                 */
                protected ItemsBean(Parcel in) {
                    product_item_id = in.readInt();
                    cover_img = in.readString();
                    name = in.readString();
                    num = in.readInt();
                    price = in.readString();
                    product_options = in.createTypedArrayList(ProductOptionsBean.CREATOR);
                }

                /**
                 * The Parcelable machinery finds this by name to rebuild ItemsBean instances,
                 * including inside ListBean's createTypedArrayList call.
                 */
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

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public List<ProductOptionsBean> getProduct_options() {
                    return product_options;
                }

                public void setProduct_options(List<ProductOptionsBean> product_options) {
                    this.product_options = product_options;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The int num is written between the strings at the same position where the
                 * constructor reads it; price stays a String, so its text form is carried
                 * unchanged.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(product_item_id);
                    dest.writeString(cover_img);
                    dest.writeString(name);
                    dest.writeInt(num);
                    dest.writeString(price);
                    dest.writeTypedList(product_options);
                }

                /**
                 * Holds one option value string, and its whole parcel layout is that single
                 * string.
                 */
                public static class ProductOptionsBean implements Parcelable {
                    private String val;

                    public ProductOptionsBean() {
                    }

                    /**
                     * Reads the single string written by writeToParcel; readString returns null if
                     * null was written.
                     */
                    protected ProductOptionsBean(Parcel in) {
                        val = in.readString();
                    }

                    public static final Creator<ProductOptionsBean> CREATOR = new Creator<ProductOptionsBean>() {
                        @Override
                        public ProductOptionsBean createFromParcel(Parcel in) {
                            return new ProductOptionsBean(in);
                        }

                        @Override
                        public ProductOptionsBean[] newArray(int size) {
                            return new ProductOptionsBean[size];
                        }
                    };

                    public String getVal() {
                        return val;
                    }

                    public void setVal(String val) {
                        this.val = val;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(val);
                    }
                }
            }
        }
    }
}
