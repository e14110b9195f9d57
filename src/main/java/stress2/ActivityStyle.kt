package stress2

import androidx.compose.ui.graphics.Color

/**
 * Color and icon resource id used to draw one activity type.
 */
data class ActivityStyle(
    val color: Color,
    val iconRes: Int,
) {
    /** The icon-first form the stress chart's markers build it with. */
    constructor(iconRes: Int, color: Color) : this(color, iconRes)
}
