/*
 * Holds a list under data plus total_count as an int; each entry has an avatar URL, nickname,
 * level name and create time. total_count is stored apart from the list, and nothing ties it to
 * list.size(), so the two can disagree.
 */
package com.telvidor.bean;

import java.util.List;

public class FansLstBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total_count;
        private List<ListBean> list;

        public int getTotal_count() {
            return total_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar_url;
            private String nickname;
            private String level_name;
            private String create_time;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
