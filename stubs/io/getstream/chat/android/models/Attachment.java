// Stand-in for Stream Chat's attachment model (io.getstream:stream-chat-android-client), which no registry serves.
// The chat files below carry it as an opaque type from the chat SDK to their handlers; none of their
// callers reads a member of it yet, so it holds none.
package io.getstream.chat.android.models;

public class Attachment {
}
