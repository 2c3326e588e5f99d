package com.telvidor.bean;

import java.util.List;

public class AddProBean {
    private String id;
    private String name;
    private Content content;
    private int classify_id;
    private List<String> imgs;
    private String shipping_tpl_id;
    private List<Items> items;
    private List<Options> options;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setClassify_id(int classify_id) {
        this.classify_id = classify_id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setShipping_tpl_id(String shipping_tpl_id) {
        this.shipping_tpl_id = shipping_tpl_id;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public static class Content {
        private String text;
        private List<String> images;
        private String video;

        public Content(String text, List<String> images, String video) {
            this.text = text;
            this.images = images;
            this.video = video;
        }
    }

    public static class Items {
        private String option1;
        private String option2;
        private String option3;
        private String price;
        private String num;

        public Items(String option1, String option2, String option3, String price, String num) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            this.price = price;
            this.num = num;
        }
    }

    public static class Options {
        private String name;
        private List<String> values;

        public void setName(String name) {
            this.name = name;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }
}
