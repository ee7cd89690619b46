/*
 * Parsed form of a reply carrying only status and info; toLazyResponse copies both into a new
 * LazyResponse, leaving any payload field unset.
 */
package com.dorromex.redbeansalbum.net;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    public int status;
    public String info;

    public LazyResponse toLazyResponse() {
        LazyResponse lazyResponse = new LazyResponse();
        lazyResponse.status = status;
        lazyResponse.info = info;
        return lazyResponse;
    }

    private static final long serialVersionUID = -1477609349345966116L;
}
