// Stand-in for the Pgyer SDK's update listener (not served; an update service): the callbacks of an update check.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {
    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    /** Reads the download address out of an update reply (JSON with data.downloadURL). */
    public static AppBean getAppBeanFromString(String result) {
        AppBean bean = new AppBean();
        try {
            JSONObject json = new JSONObject(result);
            JSONObject data = json.optJSONObject("data");
            bean.setDownloadURL((data != null ? data : json).optString("downloadURL"));
        } catch (JSONException e) {
            bean.setDownloadURL("");
        }
        return bean;
    }

    /** Hands the download address to the system's browser. */
    public static void startDownloadTask(Activity activity, String url) {
        // The Pgyer SDK instead downloads the package itself and shows its progress.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
