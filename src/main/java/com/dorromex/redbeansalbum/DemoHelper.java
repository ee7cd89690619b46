/*
 * A single shared DemoHelper is created on first getInstance() call, and init() must run before
 * the chat screens ask for a profile, because it stores the application context that both the
 * provider and UserProfileManager hand to UserDao. When a name is looked up, the provider answers
 * for the logged-in chat account from the nickName/avatar pair held in memory by
 * UserProfileManager, and for every other name from the contacts saved by UserDao. currentUserName
 * is only stored and returned; nothing in this class reads it.
 */
package com.dorromex.redbeansalbum;

import android.content.Context;

import com.dorromex.redbeansalbum.db.UserDao;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Joins the app to the chat service: the current user's name and profile, and the contacts' profiles.
 */
public class DemoHelper {
    private static DemoHelper instance;
    private Context appContext;
    private String currentUserName;
    private final UserProfileManager userProfileManager = new UserProfileManager();

    /**
     * synchronized so two threads calling this for the first time at once cannot each create an
     * instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept rather than the caller's, because this singleton lives
        // for the whole process and must not hold on to an activity.
        appContext = context.getApplicationContext();
        setEaseUIProviders();
    }

    public void setCurrentUserName(String username) {
        currentUserName = username;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    /** The chat screens take nicknames and avatars from the saved contacts, the user's own from the profile. */
    public void setEaseUIProviders() {
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                // The check is against the chat SDK's current user, not currentUserName, and a
                // null username skips it and falls through to the contacts lookup.
                if (username != null && username.equals(EMClient.getInstance().getCurrentUser())) {
                    return userProfileManager.getCurrentUserInfo();
                }
                // A fresh UserDao is opened on each lookup; a name never saved there yields null,
                // which callers such as ChatFragment.nickName treat as no profile.
                return new UserDao(appContext).getContact(username);
            }
        });
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /** The logged-in user's chat profile. */
    public class UserProfileManager {
        private String nickName, avatar;

        public void asyncGetCurrentUserInfo() {
            // Despite its name, this runs synchronously on the calling thread; when no contact is
            // saved under the current chat user, the previous nickName and avatar are left as they
            // were.
            EaseUser user = new UserDao(appContext).getContact(EMClient.getInstance().getCurrentUser());
            if (user != null) {
                nickName = user.getNickname();
                avatar = user.getAvatar();
            }
        }

        public void updateCurrentUserNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCurrentUserAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * A new EaseUser is built on every call, so later setter calls are seen by the next
         * lookup; nickname and avatar are null until a load or setter has run.
         */
        public EaseUser getCurrentUserInfo() {
            EaseUser user = new EaseUser(EMClient.getInstance().getCurrentUser());
            user.setNickname(nickName);
            user.setAvatar(avatar);
            return user;
        }
    }
}
