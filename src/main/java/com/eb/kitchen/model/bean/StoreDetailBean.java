package com.eb.kitchen.model.bean;

/**
 * Holds a store's header under data.shopinfo, with the shop's name, logo and goods count. No field
 * in this class uses the nested GoodslistBean; StoreGoodBean uses it as its row type.
 */
public class StoreDetailBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ShopinfoBean shopinfo;

        public ShopinfoBean getShopinfo() { return shopinfo; }

        public static class ShopinfoBean {
            private String shop_name;
            private String shop_logo;
            /**
             * goodsnum is a string, so parse it before any numeric use.
             */
            private String goodsnum;

            public String getShop_name() { return shop_name; }

            public String getShop_logo() { return shop_logo; }

            public String getGoodsnum() { return goodsnum; }
        }

        // a goods row of the store; StoreGoodBean delivers the lists
        public static class GoodslistBean {
            private String name;
            private String price;
            private String sales_volume;
            private String thumb;

            public String getName() { return name; }

            public String getPrice() { return price; }

            public String getSales_volume() { return sales_volume; }

            public String getThumb() { return thumb; }
        }
    }
}
