/*
 * Closed set of avatar variants (image URL, colored letter or placeholder resource), so a when
 * over it can be exhaustive.
 */
package app.playback

import androidx.compose.ui.graphics.Color

sealed class AvatarData {
    data class Url(val url: String) : AvatarData()
    data class Letter(val letter: String, val backgroundColor: Color, val contentColor: Color) : AvatarData()
    data class Placeholder(val resId: Int = 0) : AvatarData()
}
