/*
 * T is the payload type chosen per request, such as LazyResponse<GroupInfoBean> for group details;
 * status and info are read directly or through the getters.
 */
package com.dorromex.redbeansalbum.net;

import java.io.Serializable;

/**
 * The server's reply: {"status":..., "info":..., "data":...}.
 */
public class LazyResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    public int status;
    public String info;
    public T data;

    public T getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }
}
