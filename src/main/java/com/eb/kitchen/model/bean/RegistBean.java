package com.eb.kitchen.model.bean;

/**
 * Wraps one token string inside a data object, which getToken reads.
 */
public class RegistBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String token;

        public String getToken() { return token; }
    }
}
