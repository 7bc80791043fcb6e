package com.eb.kitchen.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of saved addresses under data, and each entry carries an id, a name, a phone
 * number, the address text and an int status.
 */
public class AddressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /**
     * Only the entries are Serializable, not the outer class, so a single address can travel as an
     * Intent or Bundle extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String fullname;
        private String phone;
        private String address;
        private int status;

        public String getId() { return id; }

        public String getFullname() { return fullname; }

        public String getPhone() { return phone; }

        public String getAddress() { return address; }

        public int getStatus() { return status; }
    }
}
