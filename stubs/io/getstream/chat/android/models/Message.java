// Stand-in for Stream Chat's message model (io.getstream:stream-chat-android-client), which no registry serves.
// The chat listeners, attachment factories and message results carry a message from the chat SDK to their
// handlers. The callers read its id, the id of the thread's parent message (null outside a thread), its author,
// its type ("regular", "system"...), its text, whether it is shadowed or deleted (for everyone, or for the user),
// its sync status, its two creation times (set by the server, or locally before sending) and whether a thread
// reply is also shown in the channel and when it was pinned (null when it is not), so it holds just those.
package io.getstream.chat.android.models;

import java.util.Date;

public class Message {
    public String id = "";
    public String parentId;
    public boolean showInChannel;
    public User user = new User();
    public String type = "regular";
    public boolean shadowed;
    public Date deletedAt;
    public boolean deletedForMe;
    public String text = "";
    public SyncStatus syncStatus = SyncStatus.COMPLETED;
    public Date createdAt;
    public Date createdLocallyAt;
    public Date pinnedAt;
}
