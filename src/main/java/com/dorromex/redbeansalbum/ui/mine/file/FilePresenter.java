/*
 * Loads one page of entries from the server and reports the outcome to the attached view. lists
 * posts the token, type, table id, year and page number p. A non-empty data list goes to showData,
 * null or empty data calls onEmpty, and a request failure calls onNetError. attachView must run
 * before lists, because the callbacks use mView without a null check.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FilePresenter implements FileContracts.Presenter {

    /**
     * Passed to OkGoRequest with each request.
     */
    Context context;
    FileContracts.View mView;

    public FilePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(String token, String table_id, int type, String year, int p) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("type", type);
        params.put("table_id", table_id);
        params.put("year", year);
        params.put("p", p);
        OkGoRequest.post("https://www.photoapp.example//Api/Moments/getList", context,
                params, new JsonCallback<LazyResponse<List<FileAdapterBean>>>() {

                    @Override
                    public void onSuccess(LazyResponse<List<FileAdapterBean>> listLazyResponse, Call call, Response response) {
                        super.onSuccess(listLazyResponse, call, response);
                        // Both null and zero-length data count as empty, so each successful
                        // response reaches either onEmpty or showData, never both.
                        if (listLazyResponse.getData() == null || listLazyResponse.getData().size() <= 0) {
                            mView.onEmpty();
                        } else {
                            mView.showData(listLazyResponse.getData());
                            Log.e("www", "查询成功!");
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mView.onNetError();
                    }
                });
    }

    @Override
    public void attachView(@NonNull FileContracts.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }
}
