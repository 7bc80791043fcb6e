/*
 * Wraps one string inside a data object, which getSgin reads, and the field name is used as it
 * stands.
 */
package com.eb.kitchen.model.bean;

public class AlipayBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        // Alipay order string in Base64
        private String sgin;

        public String getSgin() { return sgin; }
    }
}
