package com.eb.kitchen.model.bean;

// The store's goods categories have the feedback types' shape.
public class StoreSortBean extends Feedback_type_bean {
}
