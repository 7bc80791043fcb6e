package com.eb.kitchen.model.bean;

// Reply of WeChat's sns/oauth2/access_token; no member of it is read yet.
public class WechatLoginBean {
}
