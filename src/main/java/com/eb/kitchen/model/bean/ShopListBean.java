package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds cart rows as a list of lists under data. Each row carries goods and spec ids, a shop name,
 * a price, an int quantity and a thumbnail.
 */
public class ShopListBean {

    // one inner list of cart rows per shop
    private List<List<DataBean>> data;

    /**
     * An inner list can be empty, so code that takes a shop name from element 0 must check the
     * size first.
     */
    public List<List<DataBean>> getData() { return data; }

    public static class DataBean {
        // cart row id
        private String id;
        private String goods_id;
        private String spec_id;
        private String shop_name;
        private String name;
        private String key_name;
        private String price;
        /**
         * num is the only field with a setter, so the quantity can change locally. setNum does no
         * checking, so 0 or a negative value is stored as given.
         */
        private int num;
        private String thumb;

        public String getId() { return id; }

        public String getGoods_id() { return goods_id; }

        public String getSpec_id() { return spec_id; }

        public String getShop_name() { return shop_name; }

        public String getName() { return name; }

        public String getKey_name() { return key_name; }

        public String getPrice() { return price; }

        public int getNum() { return num; }

        public void setNum(int num) { this.num = num; }

        public String getThumb() { return thumb; }
    }
}
