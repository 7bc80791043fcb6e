package com.eb.kitchen.model.bean;

// Reply of WeChat's sns/userinfo; no member of it is read yet.
public class WechatUserBean {
}
