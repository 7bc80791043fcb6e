package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds a delivery address and a flat list of goods rows under data, and each row is tagged with
 * its shop's id and name.
 */
public class TrueOrderBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        // null when the user has no address yet
        private AddressDataBean address_data;
        // one entry per good, grouped by shop_name on the screen
        private List<ShopInfoBean> shop_info;

        /**
         * Check this for null before reading any address field.
         */
        public AddressDataBean getAddress_data() { return address_data; }

        public List<ShopInfoBean> getShop_info() { return shop_info; }

        public static class AddressDataBean {
            private String id;
            private String fullname;
            private String phone;
            private String address;

            public String getId() { return id; }

            public String getFullname() { return fullname; }

            public String getPhone() { return phone; }

            public String getAddress() { return address; }
        }

        /**
         * Despite its name, each entry describes one good. price and num are strings, so a line
         * total needs both parsed; for example, "12.50" and "2" give 25.00, and BigDecimal keeps
         * the cents exact where double may round.
         */
        public static class ShopInfoBean {
            private String shop_id;
            private String shop_name;
            private String name;
            private String price;
            private String num;
            private String thumb;

            public String getShop_id() { return shop_id; }

            public String getShop_name() { return shop_name; }

            public String getName() { return name; }

            public String getPrice() { return price; }

            public String getNum() { return num; }

            public String getThumb() { return thumb; }
        }
    }
}
