/*
 * Holds a list of entries under data, each with a type name, event name, create time and change
 * amount, all as strings. Its entries match DepositLstBean's entries plus type_name, yet the two
 * types are unrelated and cannot stand in for each other.
 */
package com.telvidor.bean;

import java.util.List;

public class CapitalHistroyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String type_name;
            private String event_name;
            private String create_time;
            private String change_money;

            public String getType_name() {
                return type_name;
            }

            public String getEvent_name() {
                return event_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getChange_money() {
                return change_money;
            }
        }
    }
}
