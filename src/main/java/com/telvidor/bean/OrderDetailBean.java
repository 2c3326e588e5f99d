/*
 * Models a single order's detail as a Parcelable tree so it can be passed through Android Parcels.
 * The outer bean holds one DataBean, which carries the order fields plus a ShippingBean,
 * PaymentBean, StoreBean and a list of ItemsBean. Serialisation flows downward: each writeToParcel
 * writes its scalars and then hands nested objects to writeParcelable or writeTypedList. Each
 * Parcel constructor reads them back in the same order through the child's class loader or
 * CREATOR. Every class also has a no-arg constructor and setters, so a tree can be built field by
 * field before it is parcelled.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailBean implements Parcelable {
    private DataBean data;

    public OrderDetailBean() {
    }

    /**
     * readParcelable uses the class name written by writeParcelable, together with this class
     * loader, to find DataBean's CREATOR; if data was null when written, null is read back.
     */
    protected OrderDetailBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Public static CREATOR required by the Parcelable contract; Android finds it by name to
     * rebuild OrderDetailBean from a Parcel or to make typed arrays.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel in) {
            return new OrderDetailBean(in);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            // Returns an array of the requested size with null slots, for Parcel code that reads
            // arrays of this type.
            return new OrderDetailBean[size];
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
        return 0;
    }

    /**
     * Passes flags through so the nested writes see the same write context. writeParcelable also
     * records the class name, which is what lets the constructor pick the right creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    /**
     * Holds the order's own fields: ids, status and the two flag-like values are ints, while
     * amounts and times are kept as strings, so callers parse them before comparing or summing.
     */
    public static class DataBean implements Parcelable {
        private int id;
        private String order_no;
        private int status;
        private String status_name;
        private String pay;
        private String shipping_fee;
        private int num;
        private int is_levelup;
        private int is_task;
        private String refund_type;
        private String auto_confim_time;
        private String create_time;
        private String shipping_time;
        private ShippingBean shipping;
        private PaymentBean payment;
        private StoreBean store;
        private List<ItemsBean> items;

        public DataBean() {
        }

        /**
         * Reads in the same order writeToParcel writes: thirteen scalars, then shipping, payment
         * and store, then items. The format has no field names, so inserting a field in one method
         * but not the other shifts every later read; for example, payment would then be read from
         * the bytes of shipping.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            order_no = in.readString();
            status = in.readInt();
            status_name = in.readString();
            pay = in.readString();
            shipping_fee = in.readString();
            num = in.readInt();
            is_levelup = in.readInt();
            is_task = in.readInt();
            refund_type = in.readString();
            auto_confim_time = in.readString();
            create_time = in.readString();
            shipping_time = in.readString();
            // Each nested bean is read with its own class loader, and a null written by
            // writeParcelable comes back as null, so getShipping, getPayment and getStore may
            // return null.
            shipping = in.readParcelable(ShippingBean.class.getClassLoader());
            payment = in.readParcelable(PaymentBean.class.getClassLoader());
            store = in.readParcelable(StoreBean.class.getClassLoader());
            // createTypedArrayList rebuilds the line items with the CREATOR of this file's nested
            // ItemsBean, not the one in OrderBean; the two classes have different layouts.
            items = in.createTypedArrayList(ItemsBean.CREATOR);
        }

        /**
         * Lets readParcelable in the outer constructor rebuild DataBean once it has resolved the
         * class.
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIs_levelup() {
            return is_levelup;
        }

        public void setIs_levelup(int is_levelup) {
            this.is_levelup = is_levelup;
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

        public String getAuto_confim_time() {
            return auto_confim_time;
        }

        public void setAuto_confim_time(String auto_confim_time) {
            this.auto_confim_time = auto_confim_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public void setShipping_time(String shipping_time) {
            this.shipping_time = shipping_time;
        }

        public ShippingBean getShipping() {
            return shipping;
        }

        public void setShipping(ShippingBean shipping) {
            this.shipping = shipping;
        }

        public PaymentBean getPayment() {
            return payment;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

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

        /**
         * 0 declares that the flattened data holds no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the thirteen scalar fields first, in the exact order the Parcel constructor reads
         * them. The ints (id, status, num, is_levelup, is_task) must stay ints and the rest must
         * stay strings, or the reads fall out of step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(order_no);
            dest.writeInt(status);
            dest.writeString(status_name);
            dest.writeString(pay);
            dest.writeString(shipping_fee);
            dest.writeInt(num);
            dest.writeInt(is_levelup);
            dest.writeInt(is_task);
            dest.writeString(refund_type);
            dest.writeString(auto_confim_time);
            dest.writeString(create_time);
            dest.writeString(shipping_time);
            // Nested objects follow the scalars. writeParcelable stores each object's class name
            // before its data so readParcelable can rebuild it, and it writes a null marker when
            // the object is null.
            dest.writeParcelable(shipping, flags);
            dest.writeParcelable(payment, flags);
            dest.writeParcelable(store, flags);
            // writeTypedList stores the item count and then each item; a null items list is
            // written so that createTypedArrayList returns null.
            dest.writeTypedList(items);
        }

        /**
         * Recipient and address parts, all strings, parcelled as six strings in the order
         * recipient, phone, province, city, district, address.
         */
        public static class ShippingBean implements Parcelable {
            private String recipient;
            private String phone;
            private String province;
            private String city;
            private String district;
            private String address;

            public ShippingBean() {
            }

            /**
             * Mirrors writeToParcel. Because all six fields are strings, reordering either side
             * swaps values between fields such as province and city without any error.
             */
            protected ShippingBean(Parcel in) {
                recipient = in.readString();
                phone = in.readString();
                province = in.readString();
                city = in.readString();
                district = in.readString();
                address = in.readString();
            }

            public static final Creator<ShippingBean> CREATOR = new Creator<ShippingBean>() {
                @Override
                public ShippingBean createFromParcel(Parcel in) {
                    return new ShippingBean(in);
                }

                @Override
                public ShippingBean[] newArray(int size) {
                    return new ShippingBean[size];
                }
            };

            public String getRecipient() {
                return recipient;
            }

            public void setRecipient(String recipient) {
                this.recipient = recipient;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(recipient);
                dest.writeString(phone);
                dest.writeString(province);
                dest.writeString(city);
                dest.writeString(district);
                dest.writeString(address);
            }
        }

        /**
         * Wraps only the payment time string, and its parcel layout is that one string.
         */
        public static class PaymentBean implements Parcelable {
            private String payment_time;

            public PaymentBean() {
            }

            /**
             * Reads back the single string; a null payment_time stays null.
             */
            protected PaymentBean(Parcel in) {
                payment_time = in.readString();
            }

            public static final Creator<PaymentBean> CREATOR = new Creator<PaymentBean>() {
                @Override
                public PaymentBean createFromParcel(Parcel in) {
                    return new PaymentBean(in);
                }

                @Override
                public PaymentBean[] newArray(int size) {
                    return new PaymentBean[size];
                }
            };

            public String getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(String payment_time) {
                this.payment_time = payment_time;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(payment_time);
            }
        }

        /**
         * Store name plus chat_identifier, parcelled as two strings with name first; both the
         * constructor and writeToParcel must keep that order.
         */
        public static class StoreBean implements Parcelable {
            private String name;
            private String chat_identifier;

            public StoreBean() {
            }

            protected StoreBean(Parcel in) {
                // Both values are strings, so swapped reads would silently exchange name and
                // chat_identifier instead of failing.
                name = in.readString();
                chat_identifier = in.readString();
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

            public String getChat_identifier() {
                return chat_identifier;
            }

            public void setChat_identifier(String chat_identifier) {
                this.chat_identifier = chat_identifier;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(chat_identifier);
            }
        }

        /**
         * One line item with three option strings, a quantity and a price. Its layout is
         * cover_img, name, option1, option2, option3, num, price.
         */
        public static class ItemsBean implements Parcelable {
            private String cover_img;
            private String name;
            private String option1;
            private String option2;
            private String option3;
            private int num;
            private String price;

            public ItemsBean() {
            }

            /**
             * The int num sits between option3 and price, so it must be read sixth; reading it at
             * any other position shifts the strings around it and mixes their values.
             */
            protected ItemsBean(Parcel in) {
                cover_img = in.readString();
                name = in.readString();
                option1 = in.readString();
                option2 = in.readString();
                option3 = in.readString();
                num = in.readInt();
                price = in.readString();
            }

            /**
             * Used by DataBean's createTypedArrayList to rebuild each item in the list.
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Any of these strings may be null. writeString and readString carry null through, so
             * an empty option slot stays null after a round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cover_img);
                dest.writeString(name);
                dest.writeString(option1);
                dest.writeString(option2);
                dest.writeString(option3);
                dest.writeInt(num);
                dest.writeString(price);
            }
        }
    }
}
