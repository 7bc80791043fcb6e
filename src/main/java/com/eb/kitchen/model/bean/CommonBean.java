package com.eb.kitchen.model.bean;

/**
 * A generic reply holding two strings, a message and a data value.
 */
public class CommonBean {

    private String message;
    private String data;

    public String getMessage() { return message; }

    public String getData() { return data; }
}
