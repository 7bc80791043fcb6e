package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds four goods lists under data. All four share the GoodBean row type, so the same code can
 * show a row from any section.
 */
public class HomeBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        // home sections: 优惠商品, 畅销商品, 特价商品, 新品上架 (HomeTileBean ids 1-4)
        private List<GoodBean> preferential;
        private List<GoodBean> hot;
        private List<GoodBean> special;
        private List<GoodBean> news;

        public List<GoodBean> getPreferential() { return preferential; }

        public List<GoodBean> getHot() { return hot; }

        public List<GoodBean> getSpecial() { return special; }

        public List<GoodBean> getNews() { return news; }

        /**
         * A goods row whose fields are all strings, so price and sales_volume must be parsed
         * before they are used as numbers.
         */
        public static class GoodBean {
            private String goods_id;
            private String name;
            private String price;
            private String sales_volume;
            private String thumb;

            public String getGoods_id() { return goods_id; }

            public String getName() { return name; }

            public String getPrice() { return price; }

            public String getSales_volume() { return sales_volume; }

            public String getThumb() { return thumb; }
        }
    }
}
