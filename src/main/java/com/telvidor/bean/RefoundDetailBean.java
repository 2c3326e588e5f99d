/*
 * Holds one refund record and lets it travel between Android components as a Parcel. The outer
 * object wraps one DataBean. DataBean carries order and refund ids, type and status codes with
 * labels, money texts, notes, images, times, seller contact and three groups of shipping fields,
 * plus a nested address and a product list whose entries hold their own option list. Each level
 * implements Parcelable: writeToParcel writes fields in a fixed order, a protected Parcel
 * constructor reads them back in exactly that order, and a static CREATOR calls that constructor.
 * Those three pieces must always change together.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RefoundDetailBean implements Parcelable {
    private DataBean data;

    /**
     * Empty constructor for building the bean in code; data stays null until setData is called.
     */
    public RefoundDetailBean() {
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR. readParcelable reads the
     * class name that writeParcelable stored, uses DataBean's class loader to find that class's
     * CREATOR, and returns null if a null was written.
     */
    protected RefoundDetailBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract makes the framework look up this public static final field by the
     * name CREATOR, so renaming or removing it breaks unparcelling of this type.
     */
    public static final Creator<RefoundDetailBean> CREATOR = new Creator<RefoundDetailBean>() {
        @Override
        public RefoundDetailBean createFromParcel(Parcel in) {
            return new RefoundDetailBean(in);
        }

        // Returns an array of the given size filled with nulls; newArray(3), for example, gives
        // three empty slots for the framework to fill.
        @Override
        public RefoundDetailBean[] newArray(int size) {
            return new RefoundDetailBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 0 signals that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes DataBean's class name before its fields, or a null marker when data
     * is null, which the constructor above turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    /**
     * Static and Parcelable on its own, so it can be parcelled with or without the outer wrapper.
     */
    public static class DataBean implements Parcelable {
        private int order_id;
        private String order_no;
        private int refund_id;
        /**
         * type and status are int codes with their labels in type_name and status_name beside
         * them; refund_status is a third int kept apart from status, and nothing here keeps codes
         * and labels in step.
         */
        private int type;
        private String type_name;
        private int status;
        private String status_name;
        private int refund_status;
        /**
         * Three amounts kept as text; no arithmetic happens here, so parsing them and any relation
         * among them are left to callers.
         */
        private String money;
        private String white_money;
        private String user_money;
        private String refund_text;
        private String summary;
        private List<String> imgs;
        private String create_time;
        private String finish_time;
        private String seller_phone;
        private String seller_chat_identifier;
        /**
         * Three groups of shipping fields, shipping_*, change_shipping_* and seller_shipping_*;
         * only the last two groups also carry a code field.
         */
        private String shipping_com;
        private String shipping_no;
        private String change_shipping_com;
        private String change_shipping_no;
        private String change_shipping_code;
        private String seller_shipping_com;
        private String seller_shipping_no;
        private String seller_shipping_code;
        private AcceptAddressBean accept_address;
        private List<ProductBean> product;

        public DataBean() {
        }

        /**
         * Reads in the exact order writeToParcel writes: ints with readInt, strings with
         * readString, lists with their create methods. A Parcel stores no field names, so one read
         * out of step shifts every later value; swapping the reads of order_no and refund_id, for
         * example, would read the string's bytes as an int.
         */
        protected DataBean(Parcel in) {
            order_id = in.readInt();
            order_no = in.readString();
            refund_id = in.readInt();
            type = in.readInt();
            type_name = in.readString();
            status = in.readInt();
            status_name = in.readString();
            refund_status = in.readInt();
            money = in.readString();
            white_money = in.readString();
            user_money = in.readString();
            refund_text = in.readString();
            summary = in.readString();
            // Pairs with writeStringList; a list written as null comes back as null here, not as
            // an empty list.
            imgs = in.createStringArrayList();
            create_time = in.readString();
            finish_time = in.readString();
            seller_phone = in.readString();
            seller_chat_identifier = in.readString();
            shipping_com = in.readString();
            shipping_no = in.readString();
            change_shipping_com = in.readString();
            change_shipping_no = in.readString();
            change_shipping_code = in.readString();
            seller_shipping_com = in.readString();
            seller_shipping_no = in.readString();
            seller_shipping_code = in.readString();
            // Uses AcceptAddressBean's class loader to resolve the class name that writeParcelable
            // put before the address fields.
            accept_address = in.readParcelable(AcceptAddressBean.class.getClassLoader());
            // Pairs with writeTypedList; each element is rebuilt through ProductBean.CREATOR, and
            // a list written as null reads back as null.
            product = in.createTypedArrayList(ProductBean.CREATOR);
        }

        /**
         * Found by name through readParcelable in the outer constructor, so it must stay public,
         * static and named CREATOR.
         */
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

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getRefund_id() {
            return refund_id;
        }

        public void setRefund_id(int refund_id) {
            this.refund_id = refund_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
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

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getWhite_money() {
            return white_money;
        }

        public void setWhite_money(String white_money) {
            this.white_money = white_money;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getRefund_text() {
            return refund_text;
        }

        public void setRefund_text(String refund_text) {
            this.refund_text = refund_text;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this bean and what a later
         * writeToParcel writes.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getSeller_phone() {
            return seller_phone;
        }

        public void setSeller_phone(String seller_phone) {
            this.seller_phone = seller_phone;
        }

        public String getSeller_chat_identifier() {
            return seller_chat_identifier;
        }

        public void setSeller_chat_identifier(String seller_chat_identifier) {
            this.seller_chat_identifier = seller_chat_identifier;
        }

        public String getShipping_com() {
            return shipping_com;
        }

        public void setShipping_com(String shipping_com) {
            this.shipping_com = shipping_com;
        }

        public String getShipping_no() {
            return shipping_no;
        }

        public void setShipping_no(String shipping_no) {
            this.shipping_no = shipping_no;
        }

        public String getChange_shipping_com() {
            return change_shipping_com;
        }

        public void setChange_shipping_com(String change_shipping_com) {
            this.change_shipping_com = change_shipping_com;
        }

        public String getChange_shipping_no() {
            return change_shipping_no;
        }

        public void setChange_shipping_no(String change_shipping_no) {
            this.change_shipping_no = change_shipping_no;
        }

        public String getChange_shipping_code() {
            return change_shipping_code;
        }

        public void setChange_shipping_code(String change_shipping_code) {
            this.change_shipping_code = change_shipping_code;
        }

        public String getSeller_shipping_com() {
            return seller_shipping_com;
        }

        public void setSeller_shipping_com(String seller_shipping_com) {
            this.seller_shipping_com = seller_shipping_com;
        }

        public String getSeller_shipping_no() {
            return seller_shipping_no;
        }

        public void setSeller_shipping_no(String seller_shipping_no) {
            this.seller_shipping_no = seller_shipping_no;
        }

        public String getSeller_shipping_code() {
            return seller_shipping_code;
        }

        public void setSeller_shipping_code(String seller_shipping_code) {
            this.seller_shipping_code = seller_shipping_code;
        }

        public AcceptAddressBean getAccept_address() {
            return accept_address;
        }

        public void setAccept_address(AcceptAddressBean accept_address) {
            this.accept_address = accept_address;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        /**
         * 0 signals that no file descriptors are among the contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in the same order the Parcel constructor reads them; a new field must
         * be added at the same position in both, or all fields after it are read wrongly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(order_id);
            dest.writeString(order_no);
            dest.writeInt(refund_id);
            dest.writeInt(type);
            dest.writeString(type_name);
            dest.writeInt(status);
            dest.writeString(status_name);
            dest.writeInt(refund_status);
            dest.writeString(money);
            dest.writeString(white_money);
            dest.writeString(user_money);
            dest.writeString(refund_text);
            dest.writeString(summary);
            // writeStringList writes the size followed by each string, or -1 for a null list.
            dest.writeStringList(imgs);
            dest.writeString(create_time);
            dest.writeString(finish_time);
            dest.writeString(seller_phone);
            dest.writeString(seller_chat_identifier);
            dest.writeString(shipping_com);
            dest.writeString(shipping_no);
            dest.writeString(change_shipping_com);
            dest.writeString(change_shipping_no);
            dest.writeString(change_shipping_code);
            dest.writeString(seller_shipping_com);
            dest.writeString(seller_shipping_no);
            dest.writeString(seller_shipping_code);
            // Writes the address's class name and then its own fields; flags are passed through
            // unchanged.
            dest.writeParcelable(accept_address, flags);
            // writeTypedList writes the count and then each element's fields without class names,
            // which is why the reader must supply ProductBean.CREATOR.
            dest.writeTypedList(product);
        }

        /**
         * Six address strings, parcelled in the order province, city, district, address, name,
         * mobile.
         */
        public static class AcceptAddressBean implements Parcelable {
            private String accept_province;
            private String accept_city;
            private String accept_district;
            private String accept_address;
            private String accept_name;
            private String accept_mobile;

            public AcceptAddressBean() {
            }

            /**
             * Reads the six strings in the order writeToParcel writes them; a string written as
             * null reads back as null.
             */
            protected AcceptAddressBean(Parcel in) {
                accept_province = in.readString();
                accept_city = in.readString();
                accept_district = in.readString();
                accept_address = in.readString();
                accept_name = in.readString();
                accept_mobile = in.readString();
            }

            /**
             * Looked up by readParcelable in the DataBean constructor.
             */
            public static final Creator<AcceptAddressBean> CREATOR = new Creator<AcceptAddressBean>() {
                @Override
                public AcceptAddressBean createFromParcel(Parcel in) {
                    return new AcceptAddressBean(in);
                }

                @Override
                public AcceptAddressBean[] newArray(int size) {
                    return new AcceptAddressBean[size];
                }
            };

            public String getAccept_province() {
                return accept_province;
            }

            public void setAccept_province(String accept_province) {
                this.accept_province = accept_province;
            }

            public String getAccept_city() {
                return accept_city;
            }

            public void setAccept_city(String accept_city) {
                this.accept_city = accept_city;
            }

            public String getAccept_district() {
                return accept_district;
            }

            public void setAccept_district(String accept_district) {
                this.accept_district = accept_district;
            }

            public String getAccept_address() {
                return accept_address;
            }

            public void setAccept_address(String accept_address) {
                this.accept_address = accept_address;
            }

            public String getAccept_name() {
                return accept_name;
            }

            public void setAccept_name(String accept_name) {
                this.accept_name = accept_name;
            }

            public String getAccept_mobile() {
                return accept_mobile;
            }

            public void setAccept_mobile(String accept_mobile) {
                this.accept_mobile = accept_mobile;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This order must stay aligned with the Parcel constructor above; swapping any two
             * writes swaps those fields on the receiving side.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(accept_province);
                dest.writeString(accept_city);
                dest.writeString(accept_district);
                dest.writeString(accept_address);
                dest.writeString(accept_name);
                dest.writeString(accept_mobile);
            }
        }

        /**
         * One refunded line: cover image, name, int quantity, price text and a nested list of
         * option entries.
         */
        public static class ProductBean implements Parcelable {
            private String cover_img;
            private String name;
            private int num;
            private String price;
            private List<ProductOptionsBean> product_options;

            public ProductBean() {
            }

            /**
             * Reads in writeToParcel's order; num is the only int, read between name and price.
             */
            protected ProductBean(Parcel in) {
                cover_img = in.readString();
                name = in.readString();
                num = in.readInt();
                price = in.readString();
                // Nested list rebuilt through ProductOptionsBean.CREATOR; a null list stays null.
                product_options = in.createTypedArrayList(ProductOptionsBean.CREATOR);
            }

            /**
             * Used by the DataBean constructor through createTypedArrayList.
             */
            public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
                @Override
                public ProductBean createFromParcel(Parcel in) {
                    return new ProductBean(in);
                }

                @Override
                public ProductBean[] newArray(int size) {
                    return new ProductBean[size];
                }
            };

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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cover_img);
                dest.writeString(name);
                dest.writeInt(num);
                dest.writeString(price);
                // The nested typed list is written last, matching the constructor's final read.
                dest.writeTypedList(product_options);
            }

            /**
             * Holds a single val string per option and parcels only that string.
             */
            public static class ProductOptionsBean implements Parcelable {
                private String val;

                public ProductOptionsBean() {
                }

                /**
                 * Reads the one string that writeToParcel writes.
                 */
                protected ProductOptionsBean(Parcel in) {
                    val = in.readString();
                }

                /**
                 * Found by ProductBean's constructor through createTypedArrayList, so its name and
                 * signature must stay as they are.
                 */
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

                /**
                 * Writes val alone; a null val is written as a null string and reads back as null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(val);
                }
            }
        }
    }
}
