package com.eb.kitchen.model.bean;

// The Sort tab's right side has the service categories' shape.
public class SortRightBean extends ServiceBean {
}
