/*
 * Holds one delivery address inside data: province, city, district, street address, recipient name
 * and mobile number, all strings. Joining them into one line is left to callers, and each part may
 * be null until set.
 */
package com.telvidor.bean;

public class ReceiveAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Uses the same six field names as RefoundDetailBean.DataBean.AcceptAddressBean, but this type
     * implements neither Parcelable nor Serializable, so it cannot be put straight into a Bundle
     * or Intent.
     */
    public static class DataBean {
        private String accept_province;
        private String accept_city;
        private String accept_district;
        private String accept_address;
        private String accept_name;
        /**
         * The mobile number is plain text; nothing here checks its format or length.
         */
        private String accept_mobile;

        public String getAccept_province() {
            return accept_province;
        }

        public void setAccept_province(String accept_province) {
            this.accept_province = accept_province;
        }

        public String getAccept_city() {
            return accept_city;
        }

        public void setAccept_city(String accept_city) {
            this.accept_city = accept_city;
        }

        public String getAccept_district() {
            return accept_district;
        }

        public void setAccept_district(String accept_district) {
            this.accept_district = accept_district;
        }

        public String getAccept_address() {
            return accept_address;
        }

        public void setAccept_address(String accept_address) {
            this.accept_address = accept_address;
        }

        public String getAccept_name() {
            return accept_name;
        }

        public void setAccept_name(String accept_name) {
            this.accept_name = accept_name;
        }

        public String getAccept_mobile() {
            return accept_mobile;
        }

        public void setAccept_mobile(String accept_mobile) {
            this.accept_mobile = accept_mobile;
        }
    }
}
