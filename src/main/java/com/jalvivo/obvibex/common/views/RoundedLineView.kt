/*
 * Draws a single stroked line along one or two edges of the view, with a rounded corner where two
 * edges meet. The shape is fixed at construction from the XML direction attribute. The path is
 * rebuilt on every draw from the current size, and setLineColor changes the paint and redraws.
 */
package com.jalvivo.obvibex.common.views

import com.jalvivo.workoutme.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes

class RoundedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val paint = Paint()
    private val path = Path()
    private val direction: Direction

    init {
        paint.apply {
            color = context.getColor(R.color.paleLilac)
            strokeWidth =
                resources.getDimension(R.dimen.rounded_line_width_stroke)
            style = Paint.Style.STROKE
        }

        path.apply {
            // CornerPathEffect rounds each joint of the path with this radius, which gives the L
            // shapes their curved corner.
            paint.pathEffect = CornerPathEffect(
                resources.getDimension(R.dimen.rounded_line_width_radius)
            )
        }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedLineView,
            0,
            0
        )
        // If the attribute holds a value that no entry matches, first throws
        // NoSuchElementException and the view cannot be created.
        direction = Direction.entries.first {
            it.xmlValue == typedArray.getInt(
                R.styleable.RoundedLineView_direction,
                Direction.TOP.xmlValue
            )
        }
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val offset = paint.strokeWidth / 2 // half the stroke keeps the line inside the view bounds

        // The path is a reused field, so it is cleared before the segments for the current size
        // are added.
        path.reset()
        // Example: with a 4px stroke the offset is 2, so LEFT_TOP in a 100×50 view runs from
        // (2,50) up to (2,2) and then across to (100,2).
        when (direction) {
            Direction.TOP -> {
                path.run {
                    moveTo(0f, offset)
                    lineTo(width.toFloat(), offset)
                }
            }
            Direction.LEFT_TOP -> {
                path.run {
                    moveTo(offset, height.toFloat())
                    lineTo(offset, offset)
                    lineTo(width.toFloat(), offset)
                }
            }
            Direction.LEFT_BOTTOM -> {
                path.run {
                    moveTo(offset, 0f)
                    lineTo(offset, height - offset)
                    lineTo(width.toFloat(), height - offset)
                }
            }
            Direction.RIGHT_TOP -> {
                path.run {
                    moveTo(0f, offset)
                    lineTo(width - offset, offset)
                    lineTo(width - offset, height.toFloat())
                }
            }
            Direction.RIGHT_BOTTOM -> {
                path.run {
                    moveTo(0f, height - offset)
                    lineTo(width - offset, height - offset)
                    lineTo(width - offset, 0f)
                }
            }
        }
        canvas.drawPath(path, paint)
    }

    fun setLineColor(@ColorRes res: Int) {
        paint.color = context.getColor(res)
        invalidate()
    }
}
