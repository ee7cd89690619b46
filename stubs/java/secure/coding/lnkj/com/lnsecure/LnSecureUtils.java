// Stand-in for the maker's LnSecure library (no package exists): its registration looks like a licence check, and
// this stand-in always refuses it. Nothing in the app reads the answer, and nothing here lets a caller pass.
package secure.coding.lnkj.com.lnsecure;

import android.content.Context;
import android.util.Log;

public class LnSecureUtils {
    private static final LnSecureUtils INSTANCE = new LnSecureUtils();

    public static LnSecureUtils getDefault() {
        return INSTANCE;
    }

    /** Always refused: there is no licence server. */
    public boolean regist(Context context, String appKey, String appSecret, String url) {
        Log.w("LnSecure", "registration refused: no licence server");
        return false;
    }
}
