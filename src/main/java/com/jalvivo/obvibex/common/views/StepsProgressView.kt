/*
 * A LinearLayout fixed to horizontal orientation that loads the spacing_md dimension, in pixels,
 * into stepSpacing when constructed.
 */
package com.jalvivo.obvibex.common.views

import com.jalvivo.workoutme.R

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

internal class StepsProgressView : LinearLayout {

    private val stepSpacing: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        stepSpacing = resources.getDimensionPixelSize(R.dimen.spacing_md)
    }
}
