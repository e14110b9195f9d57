// Stand-in for Stream Chat's attachment model (io.getstream:stream-chat-android-client), which no registry serves.
// The chat attachment key provider takes it as an opaque type from the chat SDK; none of the built
// callers reads a member of it yet, so it holds none.
package io.getstream.chat.android.models;

public class Attachment {
}
