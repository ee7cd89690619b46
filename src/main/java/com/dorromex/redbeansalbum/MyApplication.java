package com.dorromex.redbeansalbum;

import android.app.Application;
import android.content.Context;

import com.dorromex.redbeansalbum.ui.mine.login.LoginBean;
import com.dorromex.redbeansalbum.util.currency.Utils;

/**
 * The application: holds the context and the logged-in user, and sets up the helpers.
 */
public class MyApplication extends Application {
    public static Context context;
    private static MyApplication instance;
    private LoginBean user;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        Utils.init(this);
        DemoHelper.getInstance().init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void setUser(LoginBean user) {
        this.user = user;
    }
}
