package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds one refund's status, cate, price and reason strings under data, plus a list of image
 * paths.
 */
public class RefundDetail_Bean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * status is a string, so compare it with equals and not ==.
         */
        private String status;
        private String cate;
        private String price;
        private String reason;
        // image paths relative to BaseApi.BaseUrl
        private List<String> img;

        public String getStatus() { return status; }

        public String getCate() { return cate; }

        public String getPrice() { return price; }

        public String getReason() { return reason; }

        public List<String> getImg() { return img; }
    }
}
