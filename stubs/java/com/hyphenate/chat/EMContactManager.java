// Stand-in for the chat SDK (not served by Maven Central): friend invitations and contact lists, kept in
// memory for every chat user of the process.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EMContactManager {
    private final EMClient client;
    private final Map<String, Set<String>> contacts = new HashMap<>();
    // invitee -> (inviter -> reason)
    private final Map<String, Map<String, String>> invitations = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    /** Invites username to become a contact of the signed-in user; reason is the invitation text. */
    public synchronized void addContact(String username, String reason) throws HyphenateException {
        String me = client.requireUser();
        EMClient.requireName(username);
        if (username.equals(me)) {
            throw new HyphenateException("cannot add yourself as a contact");
        }
        invitationsTo(username).put(me, reason);
    }

    /** Accepts username's invitation: both become contacts of each other. */
    public synchronized void acceptInvitation(String username) throws HyphenateException {
        String me = client.requireUser();
        EMClient.requireName(username);
        invitationsTo(me).remove(username);
        contactsOf(me).add(username);
        contactsOf(username).add(me);
    }

    /** Declines username's invitation: it is dropped and nobody becomes a contact. */
    public synchronized void declineInvitation(String username) throws HyphenateException {
        String me = client.requireUser();
        EMClient.requireName(username);
        invitationsTo(me).remove(username);
    }

    private Map<String, String> invitationsTo(String user) {
        Map<String, String> map = invitations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            invitations.put(user, map);
        }
        return map;
    }

    private Set<String> contactsOf(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(user, set);
        }
        return set;
    }
}
