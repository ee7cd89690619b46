// Stand-in for the chat SDK (not served by Maven Central): settings for a new chat group.
package com.hyphenate.chat;

public class EMGroupOptions {
    /** Largest number of members, the owner included. */
    public int maxUsers = 200;
    /** Kept for the caller; invited members join at once here (invitations to groups are not modelled). */
    public boolean inviteNeedConfirm;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}
