package com.telvidor.bean;

public class AskDSBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar_url;
        private String full_img;
        private String nickname;
        private String video;
        private String wx_id;
        private String qrcode;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getFull_img() {
            return full_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVideo() {
            return video;
        }

        public String getWx_id() {
            return wx_id;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
