package com.jalvivo.obvibex.presentation.utils

import android.content.Context
import android.util.TypedValue

/** [dp] density-independent pixels in pixels on [context]'s display. */
fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
