package stress2

import androidx.compose.ui.graphics.Color

/**
 * Color and icon resource id used to draw one activity type.
 */
data class ActivityStyle(
    val color: Color,
    val iconRes: Int,
)
