/*
 * Holds a list of timed text records nested two levels under data: the outer DataBeanX wraps a
 * list of DataBean entries with time, ftime and context strings.
 */
package com.telvidor.bean;

import java.util.List;

public class WLDataBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The X suffix separates this wrapper from the inner DataBean, since both sit under a data
     * key. Readers reach the entries through getData().getData(), and either level can be null.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * time and ftime are both unparsed strings, and nothing here says which one to show or
             * how they differ.
             */
            private String time;
            private String ftime;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getFtime() {
                return ftime;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
