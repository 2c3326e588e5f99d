/*
 * Holds a membership-level reply: data pairs the current user's record with a list describing each
 * level. UserDataBean carries a name, an int level, and the expiry date, commission percent and
 * product id as strings. LevelDataBean carries a name and summary for each level. Nothing here
 * enforces a link between the user's level and a position in level_data.
 */
package com.telvidor.bean;

import java.util.List;

public class VIPDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UserDataBean user_data;
        /**
         * Order is whatever the source sends. If a caller maps the user's level to an index, such
         * as level 2 to get(1) or get(2), that mapping is the caller's own and needs a bounds
         * check.
         */
        private List<LevelDataBean> level_data;

        public UserDataBean getUser_data() {
            return user_data;
        }

        public void setUser_data(UserDataBean user_data) {
            this.user_data = user_data;
        }

        public List<LevelDataBean> getLevel_data() {
            return level_data;
        }

        public void setLevel_data(List<LevelDataBean> level_data) {
            this.level_data = level_data;
        }

        public static class UserDataBean {
            private String name;
            /**
             * An int that reads 0 when absent, so 0 cannot be told apart from a missing value.
             */
            private int level;
            /**
             * The expiry date is a plain string with no parsing here, so its format is whatever
             * the source sends.
             */
            private String expired_date;
            /**
             * The percent is a string such as "10.5" and must be converted before use: 10.5
             * percent of 200 gives 21.
             */
            private String commission_percent;
            /**
             * The product id is a string, unlike the int ids in other holders here, so compare it
             * as a string.
             */
            private String levelup_product_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getExpired_date() {
                return expired_date;
            }

            public void setExpired_date(String expired_date) {
                this.expired_date = expired_date;
            }

            public String getCommission_percent() {
                return commission_percent;
            }

            public void setCommission_percent(String commission_percent) {
                this.commission_percent = commission_percent;
            }

            public String getLevelup_product_id() {
                return levelup_product_id;
            }

            public void setLevelup_product_id(String levelup_product_id) {
                this.levelup_product_id = levelup_product_id;
            }
        }

        public static class LevelDataBean {
            private String name;
            private String summary;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
