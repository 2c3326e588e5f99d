/*
 * Wraps a login result: an access token string plus a nested user record with identity,
 * verification and store fields. All fields are private and have only getters, so callers can only
 * read them. Each field stays null or zero unless it is filled from outside the class.
 */
package com.telvidor.bean;

public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private UserinfoBean userinfo;

        public String getAccess_token() {
            return access_token;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {
            private int id;
            private String nickname;
            private String phone;
            private String avatar_url;
            /**
             * Sex is kept both as an int code and as a separate sex_name string, and the class
             * does not derive either one from the other.
             */
            private int sex;
            private String sex_name;
            private int is_verify;
            private int is_store;
            private String chat_identifier;
            private String chat_sign;
            /**
             * store_id and store_status are strings while is_store is an int, so callers compare
             * these store fields using different types.
             */
            private String store_id;
            private String store_status;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public int getSex() {
                return sex;
            }

            public String getSex_name() {
                return sex_name;
            }

            public int getIs_verify() {
                return is_verify;
            }

            public int getIs_store() {
                return is_store;
            }

            public String getChat_identifier() {
                return chat_identifier;
            }

            public String getChat_sign() {
                return chat_sign;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_status() {
                return store_status;
            }
        }
    }
}
