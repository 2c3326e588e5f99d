/*
 * Holds an application record under data: an int status, the applicant's identity and contact
 * details, image references for identity and license documents, an address, a summary and a
 * rejection text. Every text field is a nullable string, and status reads 0 if absent.
 */
package com.telvidor.bean;

public class ThirdEnterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * status is a bare int with no constants defined here, so its meaning is fixed outside
         * this class.
         */
        private int status;
        private String real_name;
        private String phone;
        private String idcard;
        /**
         * The three image fields are plain strings holding whatever reference the source sends.
         * Nothing here checks that they are set or well formed.
         */
        private String front_img;
        private String back_img;
        private String license_img;
        private String com_address;
        private String summary;
        /**
         * Holds text only. Nothing clears it when status changes, so an old value survives a
         * setStatus call on the same object.
         */
        private String reject_text;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getFront_img() {
            return front_img;
        }

        public void setFront_img(String front_img) {
            this.front_img = front_img;
        }

        public String getBack_img() {
            return back_img;
        }

        public void setBack_img(String back_img) {
            this.back_img = back_img;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }

        public String getCom_address() {
            return com_address;
        }

        public void setCom_address(String com_address) {
            this.com_address = com_address;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getReject_text() {
            return reject_text;
        }

        public void setReject_text(String reject_text) {
            this.reject_text = reject_text;
        }
    }
}
