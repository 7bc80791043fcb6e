package com.eb.kitchen.model.bean;

// Reply of WeChat's sns/userinfo; the server's third-party login check takes these three.
public class WechatUserBean {

    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() { return openid; }

    public String getNickname() { return nickname; }

    public String getHeadimgurl() { return headimgurl; }
}
