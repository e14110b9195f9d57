/*
 * Draw and measure passes both swap in the given typeface, faking bold or italic when the paint's
 * prior style had them and the new typeface lacks them.
 */
package com.jalvivo.obvibex.common.utils.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

public class CustomTypefaceSpan(
    @JvmField
    public val typeface: Typeface,
) : TypefaceSpan("sans-serif") {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    public fun applyTypeface(paint: Paint, typeface: Typeface) {
        val old = paint.typeface

        val oldStyle = old?.style ?: 0
        // These are the old style bits the new face lacks: old BOLD_ITALIC (3) over NORMAL (0)
        // gives 3, so both are faked.
        val fake = oldStyle and typeface.style.inv()

        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }
}
