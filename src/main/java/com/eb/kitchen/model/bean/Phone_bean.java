package com.eb.kitchen.model.bean;

/**
 * Wraps one phone string inside a data object, which getPhone reads.
 */
public class Phone_bean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String phone;

        public String getPhone() { return phone; }
    }
}
