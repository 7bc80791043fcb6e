/*
 * Wraps one express string inside a data object, which getExpress reads.
 */
package com.eb.kitchen.model.bean;

public class OrderProcessBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        // logistics page URL
        private String express;

        public String getExpress() { return express; }
    }
}
