// Stand-in for the chat SDK (not served by Maven Central): creates chat groups and keeps them in memory for
// the process; loadAllGroups binds the groups the signed-in user belongs to.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite
    }

    private final EMClient client;
    private final Map<String, EMGroup> allGroups = new LinkedHashMap<>();
    private final Map<String, EMGroup> joinedGroups = new LinkedHashMap<>();
    private String loadedFor;
    private long nextId = System.currentTimeMillis();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * Creates a group owned by the signed-in user with the given members. desc and reason (the
     * invitation text) are accepted as the caller gives them; nothing here shows them.
     */
    public synchronized EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                                            EMGroupOptions option) throws HyphenateException {
        String owner = client.requireUser();
        if (TextUtils.isEmpty(groupName)) {
            throw new HyphenateException("group name is empty");
        }
        Set<String> members = new LinkedHashSet<>();
        members.add(owner);
        if (allMembers != null) {
            for (String member : allMembers) {
                if (!TextUtils.isEmpty(member)) {
                    members.add(member);
                }
            }
        }
        if (option != null && members.size() > option.maxUsers) {
            throw new HyphenateException("a group holds at most " + option.maxUsers + " members");
        }
        EMGroup group = new EMGroup(String.valueOf(nextId++), groupName, members);
        allGroups.put(group.getGroupId(), group);
        joined().put(group.getGroupId(), group);
        return group;
    }

    /** Loads the groups the signed-in user is a member of. */
    public synchronized void loadAllGroups() {
        String me = client.getCurrentUser();
        joinedGroups.clear();
        loadedFor = me;
        for (EMGroup group : allGroups.values()) {
            if (group.members().contains(me)) {
                joinedGroups.put(group.getGroupId(), group);
            }
        }
    }

    /** A group the signed-in user belongs to, or null. */
    public synchronized EMGroup getGroup(String groupId) {
        return joined().get(groupId);
    }

    synchronized EMGroup findGroup(String groupId) {
        return allGroups.get(groupId);
    }

    private Map<String, EMGroup> joined() {
        if (!TextUtils.equals(loadedFor, client.getCurrentUser())) {
            loadAllGroups();
        }
        return joinedGroups;
    }
}
