package com.eb.kitchen.model.bean;

// A store's chosen coupon on the order screen; couponId "0" means none.
public class CouponModel {

    private String couponId;
    private String money;

    public String getCouponId() { return couponId; }

    public void setCouponId(String couponId) { this.couponId = couponId; }

    public String getMoney() { return money; }

    public void setMoney(String money) { this.money = money; }
}
