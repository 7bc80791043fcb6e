package com.eb.kitchen.model.bean;

// An entry of a PickerViewUtil wheel (not JSON).
public class TypeBean {

    private int id;
    private String name;

    public TypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() { return name; }
}
