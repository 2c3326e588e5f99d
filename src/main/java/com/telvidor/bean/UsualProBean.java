/*
 * Holds a list of display entries, each with icon, name, title and content strings.
 */
package com.telvidor.bean;

import java.util.List;

public class UsualProBean {
    /**
     * Unlike most wrappers here, data is a list directly rather than an object wrapping one. A
     * mapper binding by declared type therefore needs an array under this key, and an object there
     * will not bind.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * icon is only a string reference; nothing here loads or checks it.
         */
        private String icon;
        private String name;
        private String title;
        private String content;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
