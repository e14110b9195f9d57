// Stand-in for Stream Chat's attachment model (io.getstream:stream-chat-android-client), which no registry serves.
// The chat attachment key provider takes it as an opaque type from the chat SDK; the attachment label mapper
// reads its three optional names (title, name, fallback), so it holds just those.
package io.getstream.chat.android.models;

public class Attachment {
    public String title;
    public String name;
    public String fallback;
}
