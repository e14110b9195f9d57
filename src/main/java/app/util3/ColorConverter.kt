package app.util3

import androidx.compose.ui.graphics.Color

/**
 * Turns a colour written as a 0xAARRGGBB number into a Compose [Color] (TintedIconBadge's ring, GradientOverlay's
 * stops, the colours of `app.ui.color`), under the names its callers use.
 */
object ColorConverter {
    fun toColor(argb: Long): Color = Color(argb)

    fun fromLong(argb: Long): Color = Color(argb)

    fun fromArgb(argb: Long): Color = Color(argb)
}
