package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Describes one service item through its pictures, name, price, type, address, end_time, a content
 * string and the provider's details. Unlike GoodDetailBean, shop_info here is a single object and
 * not a list, and it holds an avatar, a username and a phone.
 */
public class ServerDetails_bean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<PicturesBean> pictures;
        private String name;
        private String price;
        private String type;
        private String address;
        private String end_time;
        // URL of the description page
        private String content;
        /**
         * The object stays null if it is never filled, so check it before reading the phone or
         * name.
         */
        private ShopInfoBean shop_info;

        public List<PicturesBean> getPictures() { return pictures; }

        public String getName() { return name; }

        public String getPrice() { return price; }

        public String getType() { return type; }

        public String getAddress() { return address; }

        public String getEnd_time() { return end_time; }

        public String getContent() { return content; }

        public ShopInfoBean getShop_info() { return shop_info; }

        /**
         * Each picture wraps one url string, as in the other beans, but this is a separate class.
         */
        public static class PicturesBean {
            private String url;

            public String getUrl() { return url; }
        }

        public static class ShopInfoBean {
            private String avatars;
            private String username;
            private String phone;

            public String getAvatars() { return avatars; }

            public String getUsername() { return username; }

            public String getPhone() { return phone; }
        }
    }
}
