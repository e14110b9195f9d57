// Stand-in for Stream Chat's draft message model (io.getstream:stream-chat-android-client), which no registry
// serves. The channel list items carry one (none in the stand-in: there is no server to keep drafts); nothing reads
// a member of it.
package io.getstream.chat.android.models;

public class DraftMessage {
}
