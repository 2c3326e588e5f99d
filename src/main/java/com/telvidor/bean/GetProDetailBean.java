/*
 * Models one product's detail under data and makes the whole tree Parcelable: the outer bean,
 * DataBean, and its ContentBean, OptionsBean and ItemsBean children. The outer bean writes
 * DataBean with writeParcelable. DataBean writes its scalar fields, then imgs, then content via
 * writeParcelable, then options and items as typed lists, and each constructor reads back in that
 * same order. A Parcel stores no field names, so any field added or moved in a writeToParcel must
 * be mirrored at the same position in the matching constructor, or every later field reads wrong
 * data.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetProDetailBean implements Parcelable {
    private DataBean data;

    public GetProDetailBean() {
    }

    protected GetProDetailBean(Parcel in) {
        // readParcelable needs DataBean's class loader to resolve the class name written by
        // writeParcelable; data comes back null if null was written.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<GetProDetailBean> CREATOR = new Creator<GetProDetailBean>() {
        @Override
        public GetProDetailBean createFromParcel(Parcel in) {
            return new GetProDetailBean(in);
        }

        @Override
        public GetProDetailBean[] newArray(int size) {
            return new GetProDetailBean[size];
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

    /**
     * Holds one product's fields: ids as ints, shipping_fee and the shipping template id and name
     * as strings, an image list, rich content, option definitions and item entries. Only the
     * Parcel constructor assigns them, so a fresh instance holds null and 0.
     */
    public static class DataBean implements Parcelable {
        private int product_id;
        private String name;
        private int classify_id;
        private String classify_name;
        private String shipping_fee;
        private String shipping_tpl_id;
        private String shipping_tpl_name;
        private List<String> imgs;
        private ContentBean content;
        /**
         * options lists each option's name with its allowed values. items holds entries that each
         * name up to three option values with a num and a price, and nothing here checks that
         * those values appear in options.
         */
        private List<OptionsBean> options;
        private List<ItemsBean> items;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads in exactly writeToParcel's order: product_id, name, classify_id,
            // classify_name, the three shipping strings, imgs, content, options, items. Swapping
            // any two reads, for example classify_id and name, would make readInt and readString
            // consume each other's bytes and misalign every later field.
            product_id = in.readInt();
            name = in.readString();
            classify_id = in.readInt();
            classify_name = in.readString();
            shipping_fee = in.readString();
            shipping_tpl_id = in.readString();
            shipping_tpl_name = in.readString();
            // createStringArrayList returns null when writeStringList was given null, so a null
            // imgs survives the round trip as null rather than as an empty list.
            imgs = in.createStringArrayList();
            // ContentBean is nested with its class name, so it needs a class loader here; options
            // and items below are typed lists and are rebuilt with their CREATORs instead.
            content = in.readParcelable(ContentBean.class.getClassLoader());
            options = in.createTypedArrayList(OptionsBean.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here has a matching read at the same position in DataBean(Parcel); keep
            // the two in step when adding a field.
            dest.writeInt(product_id);
            dest.writeString(name);
            dest.writeInt(classify_id);
            dest.writeString(classify_name);
            dest.writeString(shipping_fee);
            dest.writeString(shipping_tpl_id);
            dest.writeString(shipping_tpl_name);
            dest.writeStringList(imgs);
            dest.writeParcelable(content, flags);
            dest.writeTypedList(options);
            dest.writeTypedList(items);
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public int getClassify_id() {
            return classify_id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public String getShipping_tpl_id() {
            return shipping_tpl_id;
        }

        public String getShipping_tpl_name() {
            return shipping_tpl_name;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public ContentBean getContent() {
            return content;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * The detail body: a text string plus a list of image strings, parceled as text and then
         * images.
         */
        public static class ContentBean implements Parcelable {
            private String text;
            private List<String> images;

            public ContentBean() {
            }

            protected ContentBean(Parcel in) {
                // Reads text before images, mirroring writeToParcel; images is null if a null list
                // was written.
                text = in.readString();
                images = in.createStringArrayList();
            }

            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel in) {
                    return new ContentBean(in);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    return new ContentBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(text);
                dest.writeStringList(images);
            }

            public String getText() {
                return text;
            }

            public List<String> getImages() {
                return images;
            }
        }

        /**
         * One option, given as a name with a list of allowed value strings; values may be null
         * after unparcelling if null was written.
         */
        public static class OptionsBean implements Parcelable {
            private String name;
            private List<String> values;

            public OptionsBean() {
            }

            protected OptionsBean(Parcel in) {
                name = in.readString();
                values = in.createStringArrayList();
            }

            public static final Creator<OptionsBean> CREATOR = new Creator<OptionsBean>() {
                @Override
                public OptionsBean createFromParcel(Parcel in) {
                    return new OptionsBean(in);
                }

                @Override
                public OptionsBean[] newArray(int size) {
                    return new OptionsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeStringList(values);
            }

            public String getName() {
                return name;
            }

            public List<String> getValues() {
                return values;
            }
        }

        /**
         * One entry of up to three option values plus num and price, all strings; any slot never
         * filled stays null and is parceled as null.
         */
        public static class ItemsBean implements Parcelable {
            private String option1;
            private String option2;
            private String option3;
            /**
             * num and price are strings, so numeric use needs parsing first, and a non-numeric
             * value fails at that point, not here.
             */
            private String num;
            private String price;

            public ItemsBean() {
            }

            protected ItemsBean(Parcel in) {
                // Reads the five strings in writeToParcel's order: option1, option2, option3, num,
                // price.
                option1 = in.readString();
                option2 = in.readString();
                option3 = in.readString();
                num = in.readString();
                price = in.readString();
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(option1);
                dest.writeString(option2);
                dest.writeString(option3);
                dest.writeString(num);
                dest.writeString(price);
            }

            public String getOption1() {
                return option1;
            }

            public String getOption2() {
                return option2;
            }

            public String getOption3() {
                return option3;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
