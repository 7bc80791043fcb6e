package com.eb.kitchen.model.bean;

import java.util.List;

public class StoreSortBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() { return id; }

        public String getName() { return name; }
    }
}
