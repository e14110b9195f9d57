// Stand-in for Stream Chat's user model (io.getstream:stream-chat-android-client), which no registry serves.
// A successful chat authorization carries the chat user; the coach chat matches a channel member's user by its
// id, and the chat header tells whether the user is online or when the user was last active (the last-active,
// update and creation times the server reports; null until it reports them); user lists sort by its name, so it
// holds just those.
package io.getstream.chat.android.models;

import java.util.Date;

public class User {
    private final String id;
    public String name = "";
    public boolean online;
    public Date lastActive;
    public Date updatedAt;
    public Date createdAt;

    public User() {
        this("");
    }

    public User(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
