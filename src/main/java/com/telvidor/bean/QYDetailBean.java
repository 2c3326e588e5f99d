/*
 * Holds a detail payload: data wraps a DataBean with one video string and two lists, list and
 * list_next, of the same entry type, each entry holding a name, icon and summary. The two lists
 * are stored independently; nothing here moves entries between them.
 */
package com.telvidor.bean;

import java.util.List;

public class QYDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String video;
        private List<ListBean> list;
        /**
         * Shares ListBean with list, so code that handles one list's entries handles the other's
         * as well; either list may be null on its own.
         */
        private List<ListBean> list_next;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList_next() {
            return list_next;
        }

        public void setList_next(List<ListBean> list_next) {
            this.list_next = list_next;
        }

        public static class ListBean {
            private String name;
            private String icon;
            private String summary;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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
