package com.eb.kitchen.model.bean;

/**
 * A reply that carries only a message string, which getMessage reads.
 */
public class Modify_Phone_bean {

    private String message;

    public String getMessage() { return message; }
}
