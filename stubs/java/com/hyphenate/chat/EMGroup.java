// Stand-in for the chat SDK (not served by Maven Central): a chat group (id, name, owner and members).
package com.hyphenate.chat;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final Set<String> members;

    EMGroup(String groupId, String groupName, Set<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.members = Collections.unmodifiableSet(new LinkedHashSet<>(members));
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    Set<String> members() {
        return members;
    }
}
