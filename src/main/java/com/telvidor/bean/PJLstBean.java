/*
 * Holds a list of posted entries: data wraps one DataBean whose list holds entries with an avatar
 * string, nickname, text content and image strings. Each level stays null until set, so readers go
 * getData(), then getList(), then each entry, checking for null at every step.
 */
package com.telvidor.bean;

import java.util.List;

public class PJLstBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String avatar_url;
            private String nickname;
            private String content;
            /**
             * The image list is kept as passed and may be null, so iterating needs a null check;
             * an empty list is a separate, valid case.
             */
            private List<String> imgs;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }
        }
    }
}
