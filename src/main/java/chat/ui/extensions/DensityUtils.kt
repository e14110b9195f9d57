/*
 * Converts dp to px from the system display density; for example 10 dp at density 2.625 gives
 * 26.25, rounded to 26.
 */
package chat.ui.extensions

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.Px
import kotlin.math.roundToInt

internal val displayMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

@get:Px
internal val Int.dpToPxRounded: Int get() = dpToPx.roundToInt()

@get:Px
internal val Int.dpToPx: Float get() = this * displayMetrics.density
