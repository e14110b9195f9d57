// Stand-in for Stream Chat Compose's message bubble theme (io.getstream:stream-chat-android-compose), which no
// registry serves. How the message list draws the user's own messages and the others' messages: the bubble's
// colour and border. Default values read from the names: own messages light grey, others' white, no border.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class MessageTheme(
    val backgroundColor: Color,
    val backgroundBorder: BorderStroke?,
) {
    companion object {
        @Composable
        fun defaultOwnTheme(): MessageTheme = MessageTheme(backgroundColor = Color(0xFFE9EAED), backgroundBorder = null)

        @Composable
        fun defaultOtherTheme(): MessageTheme = MessageTheme(backgroundColor = Color(0xFFFFFFFF), backgroundBorder = null)
    }
}
