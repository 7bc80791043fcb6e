package com.eb.kitchen.model.bean;

// Reply of WeChat's sns/oauth2/access_token; the next request (sns/userinfo) needs these two.
public class WechatLoginBean {

    private String access_token;
    private String openid;

    public String getAccess_token() { return access_token; }

    public String getOpenid() { return openid; }
}
