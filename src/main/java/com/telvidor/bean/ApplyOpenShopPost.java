package com.telvidor.bean;

public class ApplyOpenShopPost {
    private String logo;
    private String phone;
    private String name;
    private String summary;
    private String province;
    private String city;
    private String district;
    private String address;
    private cert_data cert_data;

    public ApplyOpenShopPost(String logo, String phone, String name, String summary, String province, String city, String district, String address, cert_data cert_data) {
        this.logo = logo;
        this.phone = phone;
        this.name = name;
        this.summary = summary;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.cert_data = cert_data;
    }

    public static class cert_data {
        private String type;
        private String front_img;
        private String back_img;

        public cert_data(String type, String front_img, String back_img) {
            this.type = type;
            this.front_img = front_img;
            this.back_img = back_img;
        }
    }
}
