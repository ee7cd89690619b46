// Stand-in for OkGo 2.x (not served by Maven Central): callback that converts a reply and receives the outcome.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    /** Main thread, before the request is sent; may still change the request's parameters. */
    public void onBefore(BaseRequest request) {}

    /** OkHttp's thread: turns a 2xx reply into the result; a thrown exception goes to onError. */
    public abstract T convertSuccess(Response response) throws Exception;

    /** Main thread. */
    public abstract void onSuccess(T t, Call call, Response response);

    /** Main thread; response is null when no reply came. */
    public void onError(Call call, Response response, Exception e) {
        if (e != null) e.printStackTrace();
    }
}
