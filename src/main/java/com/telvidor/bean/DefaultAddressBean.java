/*
 * Holds one address record under data: an int id plus recipient, phone, and an address split into
 * separate province, city, district and address strings. Only getters exist, so data is null and
 * id is 0 until the fields are filled reflectively; callers should check data before use.
 */
package com.telvidor.bean;

public class DefaultAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String recipient;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String address;

        public int getId() {
            return id;
        }

        public String getRecipient() {
            return recipient;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }
    }
}
