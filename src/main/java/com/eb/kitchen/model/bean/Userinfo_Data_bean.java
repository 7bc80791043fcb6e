/*
 * Read-only holder for a user-profile reply, with the profile nested under a data object. There
 * are no setters or constructors, so the fields are filled only by whatever parses the reply. Each
 * value, sex included, is read back through a getter as a string.
 */
package com.eb.kitchen.model.bean;

public class Userinfo_Data_bean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String avatars;
        private String nickname;
        // "0" 未知, "1" 男, "2" 女
        private String sex;
        private String birthday;
        private String fullname;
        private String phone;

        public String getAvatars() { return avatars; }

        public String getNickname() { return nickname; }

        public String getSex() { return sex; }

        public String getBirthday() { return birthday; }

        public String getFullname() { return fullname; }

        public String getPhone() { return phone; }
    }
}
