// Stand-in for Stream Chat's channel model (io.getstream:stream-chat-android-client), which no registry serves.
// The coach chat's view state and its coach-profile callbacks carry a channel from the chat screen to the
// handlers; the chat initializer reads its id.
package io.getstream.chat.android.models;

public class Channel {

    private final String id;

    public Channel() {
        this("");
    }

    public Channel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
