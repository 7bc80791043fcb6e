package com.eb.kitchen.model.bean;

/**
 * A reply that carries only a message string, which getMessage reads.
 */
public class Server_Collect_bean {

    private String message;

    public String getMessage() { return message; }
}
