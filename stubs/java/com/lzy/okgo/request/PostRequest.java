// Stand-in for OkGo 2.x (not served by Maven Central): a POST that sends its parameters form-urlencoded.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) { super(url); }

    @Override
    protected Request generateRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String value : e.getValue()) form.add(e.getKey(), value);
        return new Request.Builder().url(url).tag(tag).post(form.build()).build();
    }
}
