/*
 * Gson fills the fields by reflection. Because data is declared Object, Gson gives a String for a
 * text payload and a map for an object payload, which the caller must convert itself.
 */
package com.prilania.new_data_fishing_1756.entitys;

/**
 * Envelope of the app host's replies: code 10000 means success, data is the payload (a URL
 * string or an object), msg the server's message.
 */
public class VtbBaseResult {

    private int code;
    private Object data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
