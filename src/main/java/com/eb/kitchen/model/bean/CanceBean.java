package com.eb.kitchen.model.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Holds a list of options under data, and each option has an id and a name.
 */
public class CanceBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /**
     * Implementing IPickerViewData lets a pickerview wheel show each option by its name, so
     * getPickerViewText and getName return the same value.
     */
    public static class DataBean implements IPickerViewData {
        private String id;
        private String name;

        public String getId() { return id; }

        public String getName() { return name; }

        @Override
        public String getPickerViewText() { return name; }
    }
}
