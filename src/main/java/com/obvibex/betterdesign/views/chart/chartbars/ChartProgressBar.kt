/*
 * Reads the chart layout attributes from CustomViewStyleables.chartProgressBarAttrs when the view
 * is created, and keeps only maxValue in a field. The other dimensions, colors and flags are local
 * values that are dropped when init ends. listener and data are public fields for callers to set.
 */
package com.obvibex.betterdesign.views.chart.chartbars

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvivo.workoutme.R
import styleables.CustomViewStyleables

class ChartProgressBar(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    /**
     * A callback that takes a bar index or value as an Int; nothing in this class calls it.
     */
    var listener: ((Int) -> Unit)? = null
    var data: List<Any> = emptyList()
    var maxValue: Float = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, CustomViewStyleables.chartProgressBarAttrs, 0, 0)

        // Dimensions default to 0 pixels when the attribute is absent.
        val titleSize = typedArray.getDimensionPixelSize(8, 0)
        val bodyHeight = typedArray.getDimensionPixelSize(2, 0)
        val barSpace = typedArray.getDimensionPixelSize(3, 0)

        /* for empty bars */
        val colorEmptyBars = typedArray.getResourceId(
            9,
            context.getColor(R.color.empty)
        )

        /* fill & touch progress */
        val colorFillProgress = typedArray.getResourceId(12,
            context.getColor(R.color.progress)
        )
        val colorTouchProgress = typedArray.getResourceId(11,
            context.getColor(R.color.progress_click)
        )
        @Suppress("UNUSED_VARIABLE")
        val colorTouchDecorator = typedArray.getResourceId(13,
            context.getColor(android.R.color.darker_gray)
        )
        /* font color */
        val colorCurrentTitle = typedArray.getResourceId(
            6,
            context.getColor(R.color.progress_click)
        )

        val hideY = typedArray.getBoolean(0, false)

        val mainTextColor = typedArray.getResourceId(
            4,
            context.getColor(R.color.bar_title_color)
        )

        // With no attribute, maxValue is 1, so the chart scale never starts at 0 unless XML sets
        // it.
        maxValue = typedArray.getFloat(10, 1f)
        // getDimension returns pixels, so this fallback of 14 is in pixels rather than sp.
        val mainTextSize = typedArray.getDimension(7, 14f)

        /* background */
        val background = typedArray.getDimensionPixelSize(5, 0)

        val backgroundVisible = typedArray.getBoolean(1, false)

        // Recycled right after the last read; the TypedArray must not be used after this.
        typedArray.recycle()

        // Taken from the system resources, so these metrics do not reflect any context-specific
        // display overrides.
        val displayMetrics = Resources.getSystem().displayMetrics
    }

    fun setBarsEmpty(empty: Boolean) {
    }
}
