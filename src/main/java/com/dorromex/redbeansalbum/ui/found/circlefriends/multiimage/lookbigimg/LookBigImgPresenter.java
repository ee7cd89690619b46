/*
 * Holds the view between attachView and detachView and forwards back to it; back needs an attached
 * view, since detachView leaves mView null.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg;

import android.support.annotation.NonNull;

public class LookBigImgPresenter  implements LoogBigImgContract.Presenter{

    LoogBigImgContract.View mView;

    @Override
    public void attachView(@NonNull LoogBigImgContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void back(){
        mView.back();
    }
}
