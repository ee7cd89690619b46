// Stand-in for the chat SDK (not served by Maven Central): the chat UI kit's entry class, which asks the app for
// the nicknames and avatars of the users it shows.
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static final EaseUI INSTANCE = new EaseUI();
    /**
     * Never null in this stub: the default provider answers null for every user, whereas EaseUI
     * keeps no provider until one is set.
     */
    private EaseUserProfileProvider userProfileProvider = new EaseUserProfileProvider() {
        @Override
        public EaseUser getUser(String username) {
            return null;
        }
    };

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        userProfileProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }
}
