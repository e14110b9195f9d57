// Stand-in for Stream Chat's user model (io.getstream:stream-chat-android-client), which no registry serves.
// A successful chat authorization carries the chat user; the coach chat matches a channel member's user by its
// id, so it holds just that.
package io.getstream.chat.android.models;

public class User {
    private final String id;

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
