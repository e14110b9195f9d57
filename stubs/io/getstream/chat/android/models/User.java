// Stand-in for Stream Chat's user model (io.getstream:stream-chat-android-client), which no registry serves.
// A successful chat authorization carries the chat user; none of the built callers reads a member of it, so
// it holds none.
package io.getstream.chat.android.models;

public class User {
}
