package com.eb.kitchen.controler.home;

// Reads the password from the native "kitchen" library.
public class DesTest {
    static {
        // Runs before any instance exists. If the library is missing, class initialization throws
        // UnsatisfiedLinkError.
        System.loadLibrary("kitchen");
    }
    public String get(){
         return getPassword();
    }

    public native String getPassword();
}
