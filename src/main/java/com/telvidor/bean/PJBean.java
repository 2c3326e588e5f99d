/*
 * Builds a submission that pairs one order id with a list of per-item entries, each holding a
 * product item id, text content, three integer scores and a list of image strings. Callers fill it
 * through setters; nothing checks ranges, so each score keeps whatever int is set, 0 by default.
 */
package com.telvidor.bean;

import java.util.ArrayList;
import java.util.List;

public class PJBean {
    private String order_id;
    private List<items> items;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<items> getItems() {
        return items;
    }

    public void setItems(List<items> items) {
        this.items = items;
    }

    public static class items {
        private String product_item_id;
        private String content;
        private int score1;
        private int score2;
        private int score3;
        /**
         * Declared as ArrayList rather than List, so setImgs accepts only an ArrayList; the same
         * reference is kept and returned, so later edits by the caller show up here.
         */
        private ArrayList<String> imgs;

        public String getProduct_item_id() {
            return product_item_id;
        }

        public void setProduct_item_id(String product_item_id) {
            this.product_item_id = product_item_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore1() {
            return score1;
        }

        public void setScore1(int score1) {
            this.score1 = score1;
        }

        public int getScore2() {
            return score2;
        }

        public void setScore2(int score2) {
            this.score2 = score2;
        }

        public int getScore3() {
            return score3;
        }

        public void setScore3(int score3) {
            this.score3 = score3;
        }

        public ArrayList<String> getImgs() {
            return imgs;
        }

        public void setImgs(ArrayList<String> imgs) {
            this.imgs = imgs;
        }
    }
}
