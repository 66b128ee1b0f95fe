package com.tuya.smart.android.mvp.bean;

/**
 * Stand-in for the Tuya SDK's message result: the object a message carries.
 */
public class Result {
    public Object obj;

    public Result(Object obj) {
        this.obj = obj;
    }
}
