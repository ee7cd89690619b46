// Stand-in for PictureSelector 2.x's RxPermissions (not served): emits whether every named permission is
// granted; ungranted ones are asked for (the answer counts at the next request).
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String p : permissions)
            granted &= activity.checkCallingOrSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        if (!granted && Build.VERSION.SDK_INT >= 23) activity.requestPermissions(permissions, 42);
        // Emits at once with the state before asking; RxPermissions emits only after the user has
        // answered the request.
        return Observable.just(granted);
    }
}
