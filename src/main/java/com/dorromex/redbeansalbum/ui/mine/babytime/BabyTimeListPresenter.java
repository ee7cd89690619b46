/*
 * Implements BabyTimeListContract.Presenter with empty method bodies, so it keeps no view and
 * lists makes no request.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.support.annotation.NonNull;

public class BabyTimeListPresenter implements BabyTimeListContract.Presenter {


    @Override
    public void lists(String token, String id) {

    }

    @Override
    public void attachView(@NonNull BabyTimeListContract.View view) {

    }

    @Override
    public void detachView() {

    }
}
