/*
 * Holds a list of orders under data, and each order has its shop, state, total and a list of goods
 * rows. The order type and the goods type implement Parcelable, so they can be passed between
 * Android components, and OrderBean reuses the goods type. Each type writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in exactly the same order. That
 * shared order is what keeps the round trip intact.
 */
package com.eb.kitchen.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderListBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Only OrderlistBean and GoodslistBean are Parcelable, not this wrapper or the outer
         * class.
         */
        private List<OrderlistBean> orderlist;

        public List<OrderlistBean> getOrderlist() { return orderlist; }

        public static class OrderlistBean implements Parcelable {
            private int id;
            private String order_sn;
            private int shop_id;
            private String shopname;
            private int state;
            private String total_price;
            private List<GoodslistBean> goodslist;

            /**
             * Reads the fields in the order writeToParcel writes them: int, string, int, string,
             * int, string, then the goods list. A new field must go at the same position in both
             * methods, or every later field is read from the wrong place in the Parcel.
             */
            protected OrderlistBean(Parcel in) {
                id = in.readInt();
                order_sn = in.readString();
                shop_id = in.readInt();
                shopname = in.readString();
                state = in.readInt();
                total_price = in.readString();
                // createTypedArrayList rebuilds each row through GoodslistBean.CREATOR. It pairs
                // with writeTypedList, which records a null list so that it reads back as null
                // rather than empty.
                goodslist = in.createTypedArrayList(GoodslistBean.CREATOR);
            }

            /**
             * The flags argument is ignored, and every field is written on each call.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(order_sn);
                dest.writeInt(shop_id);
                dest.writeString(shopname);
                dest.writeInt(state);
                dest.writeString(total_price);
                dest.writeTypedList(goodslist);
            }

            /**
             * Returns 0 because no file descriptors are written into the Parcel.
             */
            @Override
            public int describeContents() { return 0; }

            /**
             * Android looks up this static CREATOR field to rebuild instances, and newArray only
             * allocates an array whose slots are all null.
             */
            public static final Creator<OrderlistBean> CREATOR = new Creator<OrderlistBean>() {
                @Override
                public OrderlistBean createFromParcel(Parcel in) { return new OrderlistBean(in); }

                @Override
                public OrderlistBean[] newArray(int size) { return new OrderlistBean[size]; }
            };

            public int getId() { return id; }

            public String getOrder_sn() { return order_sn; }

            public int getShop_id() { return shop_id; }

            public String getShopname() { return shopname; }

            public int getState() { return state; }

            public String getTotal_price() { return total_price; }

            public List<GoodslistBean> getGoodslist() { return goodslist; }

            /**
             * A goods row that OrderBean's goodslist also uses. goods_id is an int, while price
             * and num are strings that must be parsed before arithmetic.
             */
            public static class GoodslistBean implements Parcelable {
                private int goods_id;
                private String name;
                private String key_name;
                private String price;
                private String num;
                private String thumb;

                /**
                 * Reads one int and then five strings, matching the order in writeToParcel below.
                 */
                protected GoodslistBean(Parcel in) {
                    goods_id = in.readInt();
                    name = in.readString();
                    key_name = in.readString();
                    price = in.readString();
                    num = in.readString();
                    thumb = in.readString();
                }

                /**
                 * writeString accepts null, so a missing name, price or thumb comes back as null
                 * after unparcelling.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(goods_id);
                    dest.writeString(name);
                    dest.writeString(key_name);
                    dest.writeString(price);
                    dest.writeString(num);
                    dest.writeString(thumb);
                }

                @Override
                public int describeContents() { return 0; }

                /**
                 * OrderlistBean's Parcel constructor uses this CREATOR through
                 * createTypedArrayList to rebuild each row.
                 */
                public static final Creator<GoodslistBean> CREATOR = new Creator<GoodslistBean>() {
                    @Override
                    public GoodslistBean createFromParcel(Parcel in) { return new GoodslistBean(in); }

                    @Override
                    public GoodslistBean[] newArray(int size) { return new GoodslistBean[size]; }
                };

                public int getGoods_id() { return goods_id; }

                public String getName() { return name; }

                public String getKey_name() { return key_name; }

                public String getPrice() { return price; }

                public String getNum() { return num; }

                public String getThumb() { return thumb; }
            }
        }
    }
}
