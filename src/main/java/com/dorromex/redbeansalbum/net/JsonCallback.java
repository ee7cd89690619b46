/*
 * Wraps an OkGo request with loading feedback and JSON conversion. onBefore shows whichever
 * dialog, loading view or pull-to-refresh layout was supplied and hides the error view;
 * convertSuccess keeps the raw body in mResponse and returns the parsed LazyResponse only for
 * status 1, throwing otherwise. onSuccess hides the loading feedback, while onError also shows the
 * error view and toasts the info field taken from mResponse. T must be fixed by a concrete
 * subclass, usually anonymous.
 */
package com.dorromex.redbeansalbum.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.dorromex.redbeansalbum.util.Convert;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

//将服务器返回的数据解析为LazyResponse，泛型T必须是LazyResponse<...>

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Created only by the two constructors that take canShow, and shown or dismissed only while
     * canShow is true.
     */
    private ProgressDialog dialog;
    private Context context;
    private boolean canShow; //加载对话框是否显示
    private View loadingView; //加载中页面
    private View errorView;  //错误页面
    private PtrLayout ptrLayout;  //下拉刷新view
    /**
     * Raw body text of the latest reply; cleared in onBefore and read by onError to pull out the
     * server info.
     */
    private String mResponse;

    /**
     * With no context or views, every UI step below is skipped, leaving only conversion and the
     * error toast.
     */
    public JsonCallback() {
    }

    public JsonCallback(Context context, boolean canShow) {
        this.context = context;
        this.canShow = canShow;
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    public JsonCallback(Context context, boolean canShow, View errorView) {
        this.context = context;
        this.canShow = canShow;
        this.errorView = errorView;
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    public JsonCallback(Context context, View loadingView, View errorView) {
        this.context = context;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    public JsonCallback(Context context, PtrLayout ptrView, View errorView) {
        this.context = context;
        this.ptrLayout = ptrView;
        this.errorView = errorView;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        String string = request.getUrlParam("code");
        request.params("code",string);
        // Reset per request so onError cannot toast an earlier reply's info when this request
        // fails before a body is stored.
        mResponse = "";
        if (dialog != null && !dialog.isShowing() && canShow == true)
            dialog.show();
        if (loadingView != null && loadingView.getVisibility() !=View.VISIBLE)
            loadingView.setVisibility(View.VISIBLE);
        if (errorView != null && errorView.getVisibility() !=View.GONE)
            errorView.setVisibility(View.GONE);
        // Starts the layout's refresh indicator; onSuccess and onError both end it with
        // refreshComplete.
        if (ptrLayout != null)
            ptrLayout.autoRefresh();
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {

        if (dialog != null && dialog.isShowing() && canShow == true)
            dialog.dismiss();
        if (loadingView != null && loadingView.getVisibility() !=View.GONE)
            loadingView.setVisibility(View.GONE);
        if (ptrLayout != null)
            ptrLayout.refreshComplete();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (dialog != null && dialog.isShowing() && canShow == true)
            dialog.dismiss();
        if (loadingView != null && loadingView.getVisibility() !=View.GONE)
            loadingView.setVisibility(View.GONE);
        if (errorView != null && errorView.getVisibility() != View.VISIBLE)
            errorView.setVisibility(View.VISIBLE);
        if (ptrLayout != null)
            ptrLayout.refreshComplete();

        //  统一的模糊气泡提示
        try {
            // Any failure here, such as an empty mResponse after a network error or a body without
            // info, falls into the catch and shows the generic message.
            String info = JSON.parseObject(mResponse).get("info").toString();
            ToastUtils.showShortToastSafe(info);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.showShortToastSafe("访问网络失败，请稍后再试");
        }

    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        //以下代码是通过泛型解析实际参数,泛型必须传
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];

        // A T with no type argument of its own, such as a raw LazyResponse, is rejected here.
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");
        Type rawType = ((ParameterizedType) type).getRawType();
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];

        //这里只考虑了几种特殊情况，并不是所有情况
        if (typeArgument == Void.class) {
            //只有status和info，没有data
            mResponse = response.body().string();
            // LazyResponse<Void> marks a reply with no data: the body is parsed as SimpleResponse
            // and then converted, so the result carries status and info only.
            SimpleResponse simpleResponse = Convert.fromJson(mResponse, SimpleResponse.class);
            response.close();
            switch (simpleResponse.status) {
                case 1:
                    return (T) simpleResponse.toLazyResponse();
                case 0:
                    throw new IllegalStateException(simpleResponse.toLazyResponse().getInfo());
                default:
                    throw new IllegalStateException("基类错误无法解析!");
            }
        } else {
            // A generic T whose raw type is not LazyResponse is refused without reading the body,
            // so mResponse stays empty and onError shows the generic message.
            if (rawType != LazyResponse.class) {
                //无法解析的格式
                response.close();
                throw new IllegalStateException("基类错误无法解析!");
            } else {
                //完整格式
                mResponse = response.body().string();
                LazyResponse lazyResponse = Convert.fromJson(mResponse, type);
                response.close();
                int code = lazyResponse.status;
                // Only status 1 returns; 0 throws the server's info, 104, 105, 106 and 300 throw
                // fixed messages, and any other code combines both, e.g. status 500 with info x
                // gives 错误代码：500，错误信息：x.
                switch (code) {
                    case 1: {
                        return (T) lazyResponse;
                    }
                    case 0: {
                        throw new IllegalStateException(lazyResponse.getInfo());
                    }
                    case 104: {
                        throw new IllegalStateException("用户授权信息无效");
                    }
                    case 105: {
                        throw new IllegalStateException("用户收取信息已过期");
                    }
                    case 106: {
                        throw new IllegalStateException("用户账户被禁用");
                    }
                    case 300: {
                        throw new IllegalStateException("其他乱七八糟的等");
                    }
                    default: {
                        throw new IllegalStateException("错误代码：" + code + "，错误信息：" + lazyResponse.info);
                    }
                }
            }
        }
    }
}
