package com.eb.kitchen.model.bean;

import java.util.List;

public class SortRightBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String name;
        private List<SubCategoryBean> subCategory;

        public String getName() { return name; }

        public List<SubCategoryBean> getSubCategory() { return subCategory; }

        public static class SubCategoryBean {
            private String id;
            private String name;
            private String logo;

            public String getId() { return id; }

            public String getName() { return name; }

            public String getLogo() { return logo; }
        }
    }
}
