// Stand-in for Stream Chat's message model (io.getstream:stream-chat-android-client), which no registry serves.
// The chat listeners, attachment factories and message results carry a message from the chat SDK to their
// handlers; none of their callers reads a member of it yet, so it holds none.
package io.getstream.chat.android.models;

public class Message {
}
