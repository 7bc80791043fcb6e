/*
 * Wraps one region reply in a data object that holds two lists sharing a row type of id and name.
 * The class has only getters, so it never changes its own values, and a list that is never filled
 * stays null.
 */
package com.eb.kitchen.model.bean;

import java.util.List;

public class AddressAreaBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        // provincelist for the province reply, regionslist for cities and areas
        private List<RegionsBean> provincelist;
        private List<RegionsBean> regionslist;

        public List<RegionsBean> getProvincelist() { return provincelist; }

        public List<RegionsBean> getRegionslist() { return regionslist; }

        /**
         * This one row type serves provinces, cities and areas, and both id and name are kept as
         * strings.
         */
        public static class RegionsBean {
            private String id;
            private String name;

            public String getId() { return id; }

            public String getName() { return name; }
        }
    }
}
