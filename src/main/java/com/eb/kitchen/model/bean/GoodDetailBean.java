/*
 * Describes one good through its name, freightage, sales and comment counts, shop_count,
 * shop_collect and shop_id, plus five lists for specs, comments, shop info, pictures and
 * attributes. Every scalar is a string, so callers must parse counts and prices before any
 * arithmetic. Nothing in the class sets a field, so a list that is never filled stays null.
 */
package com.eb.kitchen.model.bean;

import java.util.List;

public class GoodDetailBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String name;
        private String freightage;
        private String sales_volume;
        private String comment_num;
        private String shop_count;
        private String shop_collect;
        private String shop_id;
        private List<SpecBean> spec;
        private List<CommentBean> comment;
        /**
         * shop_info is a list rather than a single object, so reading the shop's name or logo
         * means taking an element and first checking that the list is neither null nor empty.
         */
        private List<ShopInfoBean> shop_info;
        private List<PicturesBean> pictures;
        private List<AttrBean> attr;

        public String getName() { return name; }

        public String getFreightage() { return freightage; }

        public String getSales_volume() { return sales_volume; }

        public String getComment_num() { return comment_num; }

        public String getShop_count() { return shop_count; }

        public String getShop_collect() { return shop_collect; }

        public String getShop_id() { return shop_id; }

        public List<SpecBean> getSpec() { return spec; }

        public List<CommentBean> getComment() { return comment; }

        public List<ShopInfoBean> getShop_info() { return shop_info; }

        public List<PicturesBean> getPictures() { return pictures; }

        public List<AttrBean> getAttr() { return attr; }

        /**
         * Pairs a spec_id with its price string, and the two must stay together when a variant is
         * chosen.
         */
        public static class SpecBean {
            private String spec_id;
            private String price;

            public String getSpec_id() { return spec_id; }

            public String getPrice() { return price; }
        }

        /**
         * It has the same fields as Evaluation_List_bean.DataBean except pictures, but it is a
         * separate class, so a change to one does not reach the other.
         */
        public static class CommentBean {
            private String username;
            private String content;
            private String set_meal;
            private String avatars;

            public String getUsername() { return username; }

            public String getContent() { return content; }

            public String getSet_meal() { return set_meal; }

            public String getAvatars() { return avatars; }
        }

        public static class ShopInfoBean {
            private String shop_name;
            private String shop_logo;

            public String getShop_name() { return shop_name; }

            public String getShop_logo() { return shop_logo; }
        }

        public static class PicturesBean {
            private String url;

            public String getUrl() { return url; }
        }

        /**
         * A name and value pair of strings that forms one attribute row of the good.
         */
        public static class AttrBean {
            private String attr_name;
            private String attr_value;

            public String getAttr_name() { return attr_name; }

            public String getAttr_value() { return attr_value; }
        }
    }
}
