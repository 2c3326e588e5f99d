/*
 * Wraps a DataBean whose only content is a list of image strings, reached through
 * getData().getImgs().
 */
package com.telvidor.bean;

import java.util.List;

public class ShareBean {
    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
