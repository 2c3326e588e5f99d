/*
 * Models a two-level grouping: a list of parent entries, each holding a list of child entries that
 * have an id and a name. Both levels carry an issel flag, and these flags are the only fields with
 * setters. Callers can therefore toggle selection state on the objects in place, while every other
 * field can only be read.
 */
package com.telvidor.bean;

import java.util.List;

public class KindBean {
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
            private String parent;
            /**
             * Kept apart from the issel flags of its classify children, so setting one never
             * changes the others.
             */
            private boolean issel;
            private List<ClassifyBean> classify;

            public String getParent() {
                return parent;
            }

            public boolean isIssel() {
                return issel;
            }

            public void setIssel(boolean issel) {
                this.issel = issel;
            }

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public static class ClassifyBean {
                private int id;
                private String name;
                private boolean issel;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isIssel() {
                    return issel;
                }

                public void setIssel(boolean issel) {
                    this.issel = issel;
                }
            }
        }
    }
}
