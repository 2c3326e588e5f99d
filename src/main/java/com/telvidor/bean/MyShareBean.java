/*
 * Holds a summary made of a money string and an int, plus a list of entries. Each entry has a
 * logo, name, phone string, date, money and two level fields. All fields can only be read, through
 * getters.
 */
package com.telvidor.bean;

import java.util.List;

public class MyShareBean {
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
             * money is a string and num is an int; neither is derived from the list, so they can
             * disagree with its contents.
             */
            private String money;
            private int num;

            public String getMoney() {
                return money;
            }

            public int getNum() {
                return num;
            }
        }

        public static class ListBean {
            private String logo;
            private String name;
            private String show_phone;
            private String date;
            private String money;
            /**
             * level is an int while user_level is a string; the class keeps both and does not link
             * them.
             */
            private int level;
            private String user_level;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getShow_phone() {
                return show_phone;
            }

            public String getDate() {
                return date;
            }

            public String getMoney() {
                return money;
            }

            public int getLevel() {
                return level;
            }

            public String getUser_level() {
                return user_level;
            }
        }
    }
}
