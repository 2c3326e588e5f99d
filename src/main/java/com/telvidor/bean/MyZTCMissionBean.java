/*
 * Read-only model for a task progress response: the wrapper gives one DataBean holding a next
 * level number, an overall percent and a list of task entries. With no setters, fields stay 0 or
 * null unless filled reflectively, so getTask_list may return null rather than an empty list.
 */
package com.telvidor.bean;

import java.util.List;

public class MyZTCMissionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int next_level;
        private double total_percent;
        private List<TaskListBean> task_list;

        public int getNext_level() {
            return next_level;
        }

        public double getTotal_percent() {
            return total_percent;
        }

        public List<TaskListBean> getTask_list() {
            return task_list;
        }

        /**
         * Each task pairs an int percent with a String general_percent, and its money values are
         * Strings, so callers must parse them before doing arithmetic.
         */
        public static class TaskListBean {
            private int task_id;
            private String task_no;
            private String task_money;
            private String current_money;
            private int current_num;
            private int percent;
            private String general_percent;

            public int getTask_id() {
                return task_id;
            }

            public String getTask_no() {
                return task_no;
            }

            public String getTask_money() {
                return task_money;
            }

            public String getCurrent_money() {
                return current_money;
            }

            public int getCurrent_num() {
                return current_num;
            }

            public int getPercent() {
                return percent;
            }

            public String getGeneral_percent() {
                return general_percent;
            }
        }
    }
}
