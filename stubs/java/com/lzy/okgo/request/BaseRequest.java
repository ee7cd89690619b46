// Stand-in for OkGo 2.x (not served by Maven Central): a request being built and sent over OkHttp.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) { this.url = url; }

    public R tag(Object tag) { this.tag = tag; return (R) this; }

    public R params(HttpParams params) { this.params.put(params); return (R) this; }

    public R params(String key, String value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }

    /** First value of a parameter, or null. */
    public String getUrlParam(String key) {
        List<String> values = params.urlParamsMap.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The OkHttp request carrying the parameters as they are when the call is sent. */
    protected abstract Request generateRequest();

    /**
     * Calls onBefore on the calling thread, sends the request, converts a 2xx reply with convertSuccess on
     * OkHttp's thread, then delivers onSuccess or onError on the main thread. Any other code, a failed
     * conversion or a network failure goes to onError; the reply's body stays readable there.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { error(callback, call, null, e); }

            @Override
            public void onResponse(Call call, Response response) {
                Response copy = response;
                try {
                    ResponseBody body = response.body();
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    copy = response.newBuilder().body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
                    if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code() + " " + response.message());
                    Response forConvert = response.newBuilder().body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
                    final T result = callback.convertSuccess(forConvert);
                    final Response delivered = copy;
                    main(new Runnable() { public void run() { callback.onSuccess(result, call, delivered); } });
                } catch (Exception e) {
                    error(callback, call, copy, e);
                }
            }
        });
    }

    private static void main(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static <T> void error(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        main(new Runnable() { public void run() { callback.onError(call, response, e); } });
    }
}
