// Stand-in for Stream Chat Compose's media gallery result (io.getstream:stream-chat-android-compose), which no
// registry serves. What the user chose in the gallery of a message's pictures: quote the message or show it in
// the chat.
package io.getstream.chat.android.compose.state.mediagallerypreview

import io.getstream.chat.android.models.Message

data class MediaGalleryPreviewResult(
    val messageId: String,
    val parentMessageId: String?,
    val resultType: MediaGalleryPreviewResultType,
    val message: Message = Message().apply { id = messageId; parentId = parentMessageId },
)
