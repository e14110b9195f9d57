// Stand-in for Stream Chat's channel model (io.getstream:stream-chat-android-client), which no registry serves.
// The coach chat's view state and its coach-profile callbacks carry a channel from the chat screen to the
// handlers; none of the built callers reads a member of it yet, so it holds none.
package io.getstream.chat.android.models;

public class Channel {
}
