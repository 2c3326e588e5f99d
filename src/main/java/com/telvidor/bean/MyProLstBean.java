/*
 * Holds a count block of three ints and a list of entries with product, price, sales, time and
 * status fields. Two booleans, showsel and issel, are the only fields with setters, and they carry
 * state that callers toggle on each entry.
 */
package com.telvidor.bean;

import java.util.List;

public class MyProLstBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CountBean count;
        private List<ListBean> list;

        public CountBean getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class CountBean {
            /**
             * all, normal and offline are stored separately, and nothing here checks that all
             * equals the sum of the other two.
             */
            private int all;
            private int normal;
            private int offline;

            public int getAll() {
                return all;
            }

            public int getNormal() {
                return normal;
            }

            public int getOffline() {
                return offline;
            }
        }

        public static class ListBean {
            private int product_id;
            private String cover_img;
            private String name;
            /**
             * price and create_time are strings, so sorting or arithmetic on them needs parsing
             * first.
             */
            private String price;
            private int sale_count;
            private String create_time;
            /**
             * status, is_top and is_banner are int codes rather than booleans, and the class
             * itself does not interpret them.
             */
            private int status;
            private int is_top;
            private int is_banner;
            /**
             * showsel and issel are independent; turning showsel off leaves issel as it was, so
             * callers must reset issel themselves when needed.
             */
            private boolean showsel;
            private boolean issel;

            public int getProduct_id() {
                return product_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getSale_count() {
                return sale_count;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_top() {
                return is_top;
            }

            public int getIs_banner() {
                return is_banner;
            }

            public boolean isShowsel() {
                return showsel;
            }

            public void setShowsel(boolean showsel) {
                this.showsel = showsel;
            }

            public boolean isIssel() {
                return issel;
            }

            public void setIssel(boolean issel) {
                this.issel = issel;
            }
        }
    }
}
