/*
 * Plain data holder pairing an integer id with a list of goods entries typed by the class nested
 * inside HomeBean, exposed only through getters and setters.
 */
package com.eb.kitchen.model.bean;

import java.util.List;

public class HomeTileBean {

    private int id;

    private List<HomeBean.DataBean.GoodBean> preferential;

    public List<HomeBean.DataBean.GoodBean> getPreferential() {
        return preferential;
    }

    public void setPreferential(List<HomeBean.DataBean.GoodBean> preferential) {
        this.preferential = preferential;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
