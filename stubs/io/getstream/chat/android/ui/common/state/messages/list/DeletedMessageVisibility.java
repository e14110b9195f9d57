// Stand-in for Stream Chat's deleted-message visibility (io.getstream:stream-chat-android-ui-common), which no
// registry serves. It says whose deleted messages the message list still shows; the chat screens show them
// always.
package io.getstream.chat.android.ui.common.state.messages.list;

public enum DeletedMessageVisibility {
    ALWAYS_VISIBLE,
    VISIBLE_FOR_CURRENT_USER,
    ALWAYS_HIDDEN,
}
