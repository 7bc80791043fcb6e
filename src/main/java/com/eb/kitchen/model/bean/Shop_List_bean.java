package com.eb.kitchen.model.bean;

// The favourite goods list has the search results' shape.
public class Shop_List_bean extends Search_bean {
}
