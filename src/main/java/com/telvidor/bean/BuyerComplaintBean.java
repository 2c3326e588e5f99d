/*
 * Holds a list of complaint entries under data. Each entry has an id, content, a create time, and
 * a status given twice: as an int code and as a display name. The two status fields are stored
 * separately, so nothing here keeps them in agreement.
 */
package com.telvidor.bean;

import java.util.List;

public class BuyerComplaintBean {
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
            private String id;
            private String content;
            private String create_time;
            private int status;
            private String status_name;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_name() {
                return status_name;
            }
        }
    }
}
