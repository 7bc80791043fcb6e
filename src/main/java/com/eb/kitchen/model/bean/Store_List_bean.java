package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds a list of stores under data. Each store has an id, a shop name and logo, sales and goods
 * counts, and a list of goods that carry only thumbnails.
 */
public class Store_List_bean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private ShopInfoBean shop_info;
        private String sales_volume;
        private String goods_count;
        // the row shows the first three
        private List<GoodsBean> goods;

        public String getId() { return id; }

        public ShopInfoBean getShop_info() { return shop_info; }

        public String getSales_volume() { return sales_volume; }

        public String getGoods_count() { return goods_count; }

        /**
         * The list may hold fewer than three entries or be null, so check its size before
         * indexing.
         */
        public List<GoodsBean> getGoods() { return goods; }

        public static class ShopInfoBean {
            private String shop_name;
            private String shop_logo;

            public String getShop_name() { return shop_name; }

            public String getShop_logo() { return shop_logo; }
        }

        /**
         * Each good keeps only a thumbnail path, with no id or name.
         */
        public static class GoodsBean {
            private String thumb;

            public String getThumb() { return thumb; }
        }
    }
}
