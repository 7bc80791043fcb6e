package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds one list of a store's goods under data.goodslist. It uses StoreDetailBean's row type, so
 * the same code can handle rows from either class.
 */
public class StoreGoodBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<StoreDetailBean.DataBean.GoodslistBean> goodslist;

        public List<StoreDetailBean.DataBean.GoodslistBean> getGoodslist() { return goodslist; }
    }
}
