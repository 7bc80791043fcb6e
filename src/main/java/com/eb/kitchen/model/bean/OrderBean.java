package com.eb.kitchen.model.bean;

import java.util.List;

public class OrderBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        // state labels the order (1-8), status picks the button's action; both describe the same order
        private int state;
        private int status;
        // The order's own id and its shop, which the evaluation sends
        private int id;
        private int shop_id;
        private String total_price;
        private String order_sn;
        private String consignee_name;
        private String phone;
        private String delivery_area;
        private List<OrderListBean.DataBean.OrderlistBean.GoodslistBean> goodslist;

        public int getState() { return state; }

        public int getStatus() { return status; }

        public String getTotal_price() { return total_price; }

        public String getOrder_sn() { return order_sn; }

        public String getConsignee_name() { return consignee_name; }

        public String getPhone() { return phone; }

        public String getDelivery_area() { return delivery_area; }

        public List<OrderListBean.DataBean.OrderlistBean.GoodslistBean> getGoodslist() { return goodslist; }
    }
}
