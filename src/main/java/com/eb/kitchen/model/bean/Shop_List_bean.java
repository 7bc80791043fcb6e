package com.eb.kitchen.model.bean;

import java.util.List;

public class Shop_List_bean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String name;
            private String price;
            private String sales_volume;
            private String thumb;

            public String getId() { return id; }

            public String getName() { return name; }

            public String getPrice() { return price; }

            public String getSales_volume() { return sales_volume; }

            public String getThumb() { return thumb; }
        }
    }
}
