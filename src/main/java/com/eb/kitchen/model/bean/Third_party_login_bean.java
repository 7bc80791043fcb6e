package com.eb.kitchen.model.bean;

/**
 * Wraps one apptoken string inside a data object, which getApptoken reads.
 */
public class Third_party_login_bean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String apptoken;

        public String getApptoken() { return apptoken; }
    }
}
