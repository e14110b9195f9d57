// Stand-in for Stream Chat Compose's media gallery result type (io.getstream:stream-chat-android-compose), which
// no registry serves. What the user asked for when leaving the media gallery: to see the message in the chat,
// or to quote it in a reply.
package io.getstream.chat.android.compose.state.mediagallerypreview;

public enum MediaGalleryPreviewResultType {
    SHOW_IN_CHAT,
    QUOTE,
}
