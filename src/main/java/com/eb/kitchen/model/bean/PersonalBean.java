package com.eb.kitchen.model.bean;

/**
 * Holds the user's name and avatar under data, plus four int order counters.
 */
public class PersonalBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String username;
        private String avatars;
        // order counts: 1 to pay, 2 to send, 3 to receive, 5 finished
        private int order1;
        private int order2;
        private int order3;
        /**
         * The counters are ints, so a counter that is never filled reads as 0 rather than null.
         */
        private int order5;

        public String getUsername() { return username; }

        public String getAvatars() { return avatars; }

        public int getOrder1() { return order1; }

        public int getOrder2() { return order2; }

        public int getOrder3() { return order3; }

        public int getOrder5() { return order5; }
    }
}
