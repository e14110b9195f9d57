// Stand-in for Stream Chat Compose's colour set (io.getstream:stream-chat-android-compose), which no registry
// serves. The colours the chat components draw with; the screens take the defaults and give some of them the
// app's colours. Default values read from the names: black text on white, white inverse text, a dark overlay,
// grey low-emphasis text and Stream's blue accent.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class StreamColors(
    val textHighEmphasis: Color,
    val textHighEmphasisInverse: Color,
    val appBackground: Color,
    val barsBackground: Color,
    val inputBackground: Color,
    val overlayDark: Color,
    val textLowEmphasis: Color = Color(0xFF7A7A7A),
    val primaryAccent: Color = Color(0xFF005FFF),
) {
    companion object {
        @Composable
        fun defaultColors(): StreamColors = StreamColors(
            textHighEmphasis = Color(0xFF000000),
            textHighEmphasisInverse = Color(0xFFFFFFFF),
            appBackground = Color(0xFFFFFFFF),
            barsBackground = Color(0xFFFFFFFF),
            inputBackground = Color(0xFFFFFFFF),
            overlayDark = Color(0x99000000),
        )
    }
}
