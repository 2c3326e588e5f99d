/*
 * Carries one nested record of level data: a level number and name, an icon string, progress
 * counters toward the next level, and user identity fields. Every field can only be read, through
 * a getter.
 */
package com.telvidor.bean;

public class LevelDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar_url;
        private String leader_wx_id;
        private int level;
        private String level_name;
        private String level_next_icon;
        private int levelup_current_num;
        private int levelup_max_num;
        /**
         * Stored as its own int rather than computed from levelup_current_num and levelup_max_num,
         * so nothing here keeps the three values in agreement.
         */
        private int levelup_percent;
        private int levelup_store_id;
        private String nickname;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getLeader_wx_id() {
            return leader_wx_id;
        }

        public int getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getLevel_next_icon() {
            return level_next_icon;
        }

        public int getLevelup_current_num() {
            return levelup_current_num;
        }

        public int getLevelup_max_num() {
            return levelup_max_num;
        }

        public int getLevelup_percent() {
            return levelup_percent;
        }

        public int getLevelup_store_id() {
            return levelup_store_id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
