package com.eb.kitchen.model.bean;

// Result type of Orderinterface.returnRefunfBeanResult; no member of it is read yet.
public class RefundBean {
}
