// Stand-in for Stream Chat Compose's message text formatter (io.getstream:stream-chat-android-compose), which
// no registry serves. It turns a message (and the current user) into the text the message list shows; the
// coach chat gives its own, rendering the text as markdown.
package io.getstream.chat.android.compose.ui.util

import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

fun interface MessageTextFormatter {
    fun format(message: Message, currentUser: User?): AnnotatedString
}
