/*
 * Read-only model of a shop record. An outer wrapper exposes one DataBean. That DataBean holds the
 * shop's profile text, its location parts and three nested groups: certificate images and two sets
 * of numbered counts. No class here has setters or constructors with parameters, so every private
 * field keeps its default of 0 or null unless it is set reflectively. Callers get values only
 * through the getters and should check nested objects for null before using them.
 */
package com.telvidor.bean;

public class MyShopDataBean2 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The address is split into province, city, district and address, and each is returned as
     * stored; joining them for display is left to callers.
     */
    public static class DataBean {
        private int id;
        private String logo;
        private String name;
        private String phone;
        private String summary;
        private String province;
        private String city;
        private String district;
        private String address;
        private String notice;
        private int fav_count;
        private CertDataBean cert_data;
        private StatisBean statis;
        private ProductStatisBean product_statis;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSummary() {
            return summary;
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

        public String getNotice() {
            return notice;
        }

        public int getFav_count() {
            return fav_count;
        }

        public CertDataBean getCert_data() {
            return cert_data;
        }

        public StatisBean getStatis() {
            return statis;
        }

        public ProductStatisBean getProduct_statis() {
            return product_statis;
        }

        /**
         * type is kept as a raw int; this class does not map it to any meaning.
         */
        public static class CertDataBean {
            private int type;
            private String front_img;
            private String back_img;

            public int getType() {
                return type;
            }

            public String getFront_img() {
                return front_img;
            }

            public String getBack_img() {
                return back_img;
            }
        }

        /**
         * The five counts here, and ProductStatisBean's three, are separate fields with no total,
         * so any sum is computed by the caller: counts of 2, 0 and 5 give 7.
         */
        public static class StatisBean {
            private int count1;
            private int count2;
            private int count3;
            private int count4;
            private int count5;

            public int getCount1() {
                return count1;
            }

            public int getCount2() {
                return count2;
            }

            public int getCount3() {
                return count3;
            }

            public int getCount4() {
                return count4;
            }

            public int getCount5() {
                return count5;
            }
        }

        public static class ProductStatisBean {
            private int count1;
            private int count2;
            private int count3;

            public int getCount1() {
                return count1;
            }

            public int getCount2() {
                return count2;
            }

            public int getCount3() {
                return count3;
            }
        }
    }
}
