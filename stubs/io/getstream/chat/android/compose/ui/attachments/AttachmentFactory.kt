// Stand-in for Stream Chat Compose's attachment factory (io.getstream:stream-chat-android-compose), which no
// registry serves. The chat theme takes a list of them; each says which attachment lists it draws.
package io.getstream.chat.android.compose.ui.attachments

import io.getstream.chat.android.models.Attachment

open class AttachmentFactory(
    val canHandle: (attachments: List<Attachment>) -> Boolean,
)
