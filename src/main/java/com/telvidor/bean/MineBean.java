/*
 * Holds a user record and a list of banner entries under one data object. The user record carries
 * identity, invite, level, money and store fields, and nests a StatisBean of seven count values.
 * Each banner pairs an image url with an int type and a param string. All fields are read through
 * getters only. Any nested object or list is null until populated from outside, so callers must
 * null-check before walking down the tree.
 */
package com.telvidor.bean;

import java.util.List;

public class MineBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserinfoBean userinfo;
        /**
         * May be null or empty; getBanner hands back the stored list itself, so changes made
         * through it affect this object.
         */
        private List<BannerBean> banner;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class UserinfoBean {
            private String uid;
            private String nickname;
            private String phone;
            private String avatar_url;
            private String invite_code;
            private String level_name;
            /**
             * money is a string, so it must be parsed before any arithmetic.
             */
            private String money;
            /**
             * These flag-like values are ints, not booleans, and the class gives no meaning to any
             * particular number.
             */
            private int is_new;
            private int is_store;
            private int is_verify;
            private int third_status;
            private int white_show;
            /**
             * Kept as a string even though it reads like a flag, unlike the int fields above it.
             */
            private String set_cash_pwd;
            private String store_id;
            private String store_status;
            private String wx_id;
            /**
             * Null unless the source supplies it; getStatis returns the field as it is.
             */
            private StatisBean statis;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getMoney() {
                return money;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getIs_store() {
                return is_store;
            }

            public int getIs_verify() {
                return is_verify;
            }

            public int getThird_status() {
                return third_status;
            }

            public int getWhite_show() {
                return white_show;
            }

            public String getSet_cash_pwd() {
                return set_cash_pwd;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_status() {
                return store_status;
            }

            public String getWx_id() {
                return wx_id;
            }

            public StatisBean getStatis() {
                return statis;
            }

            public static class StatisBean {
                /**
                 * All seven counts are strings, unlike the int counters in MyShopDataBean's
                 * StatisBean, so callers must parse them before doing arithmetic.
                 */
                private String count1;
                private String count2;
                private String count3;
                private String count4;
                private String count5;
                private String count6;
                private String count7;

                public String getCount1() {
                    return count1;
                }

                public String getCount2() {
                    return count2;
                }

                public String getCount3() {
                    return count3;
                }

                public String getCount4() {
                    return count4;
                }

                public String getCount5() {
                    return count5;
                }

                public String getCount6() {
                    return count6;
                }

                public String getCount7() {
                    return count7;
                }
            }
        }

        public static class BannerBean {
            private String image_url;
            /**
             * type is an int and param is a string; the class attaches no behavior to either
             * value.
             */
            private int type;
            private String param;

            public String getImage_url() {
                return image_url;
            }

            public int getType() {
                return type;
            }

            public String getParam() {
                return param;
            }
        }
    }
}
