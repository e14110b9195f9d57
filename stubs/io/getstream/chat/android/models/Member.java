// Stand-in for Stream Chat's channel member model (io.getstream:stream-chat-android-client), which no registry
// serves. The coach chat reads each member's chat user, so it holds just that.
package io.getstream.chat.android.models;

public class Member {
    private final User user;

    public Member(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
