// Stand-in for the Pgyer SDK's update check (not served; an update service): there is no update
// service here, so every check reports that no newer version exists.
package com.pgyersdk.update;

import android.app.Activity;

public class PgyUpdateManager {
    /** Checks for a newer build and answers on the activity's main thread. */
    public static void register(Activity activity, final UpdateManagerListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onNoUpdateAvailable();
            }
        });
    }
}
