package chat.ui.extensions

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.Px
import math.MathRounder

internal val displayMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

@get:Px
internal val Int.dpToPxRounded: Int get() = MathRounder.roundToInt(dpToPx)

@get:Px
internal val Int.dpToPx: Float get() = this * displayMetrics.density
