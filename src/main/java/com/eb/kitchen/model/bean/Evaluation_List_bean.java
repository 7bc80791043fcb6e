package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds a list of evaluations under data, and each one has the writer's name and avatar, the text,
 * a set_meal string and a list of pictures.
 */
public class Evaluation_List_bean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String username;
        private String avatars;
        private String content;
        private String set_meal;
        private List<PicturesBean> pictures;

        public String getUsername() { return username; }

        public String getAvatars() { return avatars; }

        public String getContent() { return content; }

        public String getSet_meal() { return set_meal; }

        public List<PicturesBean> getPictures() { return pictures; }

        /**
         * Each picture is an object wrapping one url string rather than a bare string, so the list
         * holds objects of this shape and callers read getUrl on each.
         */
        public static class PicturesBean {
            private String url;

            public String getUrl() { return url; }
        }
    }
}
