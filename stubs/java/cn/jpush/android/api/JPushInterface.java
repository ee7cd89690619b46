// Stand-in for the JPush push service (not served by Maven Central): no push server here; the alias is kept and
// the callback told it was set.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            // Calls back at once; JPush answers later.
            callback.gotResult(0, alias, null);
        }
    }
}
