package com.eb.kitchen.model.bean;

import java.util.List;

/**
 * Holds a list of goods rows under data.result, and each row has an id, name, price, create_time
 * and thumbnail, all strings.
 */
public class SortListBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() { return result; }

        public static class ResultBean {
            private String id;
            private String name;
            private String price;
            // Unix seconds
            private String create_time;
            private String thumb;

            public String getId() { return id; }

            public String getName() { return name; }

            public String getPrice() { return price; }

            /**
             * The value is a string, so building a java.util.Date needs it parsed and multiplied
             * by 1000; for example, 1500000000 becomes 1500000000000 ms.
             */
            public String getCreate_time() { return create_time; }

            public String getThumb() { return thumb; }
        }
    }
}
