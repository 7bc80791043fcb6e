package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds a flat list of categories under data, and each has an int id, a name and a logo. An id
 * that is never filled reads as 0.
 */
public class SortLeftBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;
        private String logo;

        public int getId() { return id; }

        public String getName() { return name; }

        public String getLogo() { return logo; }
    }
}
