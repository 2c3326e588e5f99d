/*
 * Holds a list named top under data, each entry giving nickname, area, level name and val, all
 * strings. No field is assigned here, so values read null unless filled reflectively, and because
 * val is a string, callers must parse it before comparing numerically.
 */
package com.telvidor.bean;

import java.util.List;

public class CrunchiesBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TopBean> top;

        public List<TopBean> getTop() {
            return top;
        }

        public static class TopBean {
            private String nickname;
            private String area;
            private String level_name;
            private String val;

            public String getNickname() {
                return nickname;
            }

            public String getArea() {
                return area;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
