/*
 * Clips everything the image view draws to a rounded rectangle that fills the whole view.
 */
package com.jalvivo.obvibex.onboarding.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundRectCornerImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    private val cornerRadius = 20.0f

    private val rect = RectF()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // The bounds are read from the current width and height on every draw, so a resized view
        // is clipped to its new size.
        with(rect) {
            left = 0f
            top = 0f
            right = width.toFloat()
            bottom = height.toFloat()
        }
        // The path is rebuilt on every draw, so the previous round rect is dropped first.
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip is set before super.onDraw, because only drawing done after the clip is
        // confined to the path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
