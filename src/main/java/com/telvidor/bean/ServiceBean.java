/*
 * Wraps a nested DataBean under a single data field, which holds two strings: chat_identifier and
 * service_phone.
 */
package com.telvidor.bean;

public class ServiceBean {
    /**
     * Stays null until setData is called, so callers chaining through getData must check for null
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer ServiceBean instance.
     */
    public static class DataBean {
        private String chat_identifier;
        private String service_phone;

        public String getChat_identifier() {
            return chat_identifier;
        }

        public void setChat_identifier(String chat_identifier) {
            this.chat_identifier = chat_identifier;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }
    }
}
