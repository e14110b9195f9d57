/*
 * Converts dp to whole pixels by display density, rounding halves away from zero.
 */
package ui.units

import android.content.Context

fun Context.dipToPx(dp: Float): Int {
    val outerValue = dp * resources.displayMetrics.density
    val sign = if (outerValue >= 0) 1 else -1
    // For example, -1.5 px becomes -2.0 before truncation, so the result is -2.
    return (outerValue + 0.5f * sign).toInt()
}
