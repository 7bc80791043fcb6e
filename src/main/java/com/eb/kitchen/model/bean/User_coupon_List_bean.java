package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds a list of coupons under data, each with a name, start and end times, a shop logo, a
 * status, and money and full values, all strings.
 */
public class User_coupon_List_bean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        // Unix seconds
        private String start_time;
        private String end_time;
        private String shop_logo;
        // "1" = 未使用
        private String status;
        private String money;
        private String full;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getStart_time() { return start_time; }

        public String getEnd_time() { return end_time; }

        public String getShop_logo() { return shop_logo; }

        /**
         * status is a string, so test it with equals("1") and not ==.
         */
        public String getStatus() { return status; }

        public String getMoney() { return money; }

        /**
         * money and full are strings, so parse both before any arithmetic or comparison.
         */
        public String getFull() { return full; }
    }
}
