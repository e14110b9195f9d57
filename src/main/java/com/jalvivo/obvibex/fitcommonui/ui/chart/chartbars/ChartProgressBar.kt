/*
 * Lays out chart bars inside a FrameLayout, reading sizes, colours, max value, label size and
 * flags from styled attributes in init, then creating a ChartBarsAnimator for itself. The
 * companion's highlight and clearHighlight recolour every bar row of a given FrameLayout. Each row
 * must be a LinearLayout holding a StatsProgressBar at index 0 and a TextView at index 1. That
 * bar's progress drawable must be a LayerDrawable whose layer 1 is a ScaleDrawable wrapping a
 * GradientDrawable. Both functions also set isBarSelected. selectBar searches the first child
 * LinearLayout for the FrameLayout tagged with a given Int, disables it and paints its bars with
 * the empty colour.
 */
package com.jalvivo.obvibex.fitcommonui.ui.chart.chartbars

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import chartattrs.ChartAttrs

import bars.ChartBarData
import bars.ChartBarsAnimator
import bars.StatsProgressBar

class ChartProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    var listener: ((Int) -> Unit)? = null

    var data: List<ChartBarData> = emptyList()
    val barWidth: Int
    val barSpacing: Int
    val barPadding: Int
    /**
     * Holds a resolved colour int, unlike emptyColor, selectedColor and inactiveTextColor, which
     * hold colour resource ids resolved with getColor when used.
     */
    var progressColor: Int
    val emptyColor: Int
    val selectedColor: Int
    val animateBars: Boolean
    val inactiveTextColor: Int
    val roundedCorners: Boolean
    /**
     * Taken from the system resources, not from this view's context.
     */
    val displayMetrics: DisplayMetrics

    /**
     * Defaults to 1.0f when the attribute is absent.
     */
    var maxValue: Float
    var barsEmpty: Boolean = false
    var isBarSelected: Boolean = false
    val labelSize: Float
    val barMaxHeight: Int
    val animator: ChartBarsAnimator
    var selectedFrame: FrameLayout? = null

    init {
        // The integer arguments below are indices into the ChartAttrs.chartProgressBar styleable;
        // the TypedArray must be recycled once reading ends.
        val attributes = context.obtainStyledAttributes(attrs, ChartAttrs.chartProgressBar, 0, 0)
        barWidth = attributes.getDimensionPixelSize(8, 0)
        barSpacing = attributes.getDimensionPixelSize(2, 0)
        barPadding = attributes.getDimensionPixelSize(3, 0)
        attributes.getResourceId(9, context.getColor(2131099823))
        // Reads a resource id with a fallback id, then resolves it to a colour right away.
        progressColor =
            context.getColor(attributes.getResourceId(12, 2131100936))
        attributes.getResourceId(11, context.getColor(2131100937))
        // Falls back to the platform darker_gray id, the same colour selectBar uses when this is
        // 0.
        emptyColor = attributes.getResourceId(13, android.R.color.darker_gray)
        selectedColor =
            attributes.getResourceId(6, 2131100937)
        animateBars = attributes.getBoolean(0, false)
        inactiveTextColor = attributes.getResourceId(4, 2131099694)
        maxValue = attributes.getFloat(10, 1.0f)
        // getDimension returns pixels; the 14.0f fallback is used as is, as pixels, not scaled.
        labelSize = attributes.getDimension(7, 14.0f)
        barMaxHeight = attributes.getDimensionPixelSize(5, 0)
        roundedCorners = attributes.getBoolean(1, false)
        attributes.recycle()
        displayMetrics = Resources.getSystem().displayMetrics
        // Created after every attribute field is assigned, so the view passed in is fully
        // initialised.
        animator = ChartBarsAnimator(this)
    }

    companion object {
        /**
         * Marks the bars as not selected and restores the default bar and label colors
         */
        @JvmStatic
        fun clearHighlight(
            barsPlaceholder: ChartProgressBar,
            progressBar: FrameLayout,
        ) {
            barsPlaceholder.isBarSelected = false
            (0 until progressBar.childCount).forEach { j ->
                val linearLayout = progressBar.getChildAt(j) as? LinearLayout
                linearLayout?.let { layout ->
                    val progressBar =
                        layout.getChildAt(0) as StatsProgressBar
                    val textView = layout.getChildAt(1) as TextView
                    val layerDrawable = progressBar.progressDrawable as LayerDrawable
                    // Mutating first keeps the colour change from reaching other drawables that
                    // share the same constant state.
                    layerDrawable.mutate()
                    val scaleDrawable = layerDrawable.getDrawable(1) as ScaleDrawable
                    val gradientDrawable = scaleDrawable.drawable as GradientDrawable
                    // progressColor is already a colour int, while inactiveTextColor still needs
                    // resolving through getColor.
                    gradientDrawable.setColor(barsPlaceholder.progressColor)
                    textView.setTextColor(barsPlaceholder.context.getColor(barsPlaceholder.inactiveTextColor))
                }
            }
        }

        /**
         * Marks the bars as selected and paints bars and labels with the selection color
         */
        @JvmStatic
        fun highlight(
            barsPlaceholder: ChartProgressBar,
            progressBar: FrameLayout,
        ) {
            barsPlaceholder.isBarSelected = true
            (0 until progressBar.childCount).forEach { j ->
                val linearLayout = progressBar.getChildAt(j) as? LinearLayout
                linearLayout?.let { layout ->
                    val progressBar =
                        layout.getChildAt(0) as StatsProgressBar
                    val textView = layout.getChildAt(1) as TextView
                    val layerDrawable = progressBar.progressDrawable as LayerDrawable
                    layerDrawable.mutate()
                    val scaleDrawable = layerDrawable.getDrawable(1) as ScaleDrawable
                    val gradientDrawable = scaleDrawable.drawable as GradientDrawable
                    // The bar fill is always holo_green_dark here; selectedColor only sets the
                    // label colour, with the same green used when it is 0.
                    gradientDrawable.setColor(barsPlaceholder.context.getColor(android.R.color.holo_green_dark))
                    if (barsPlaceholder.selectedColor != 0) {
                        textView.setTextColor(barsPlaceholder.context.getColor(barsPlaceholder.selectedColor))
                    } else {
                        textView.setTextColor(barsPlaceholder.context.getColor(android.R.color.holo_green_dark))
                    }
                }
            }
        }
    }

    /**
     * Disables the bar frame with the given tag and paints its bars with the empty color
     */
    fun selectBar(tag: Int) {
        (getChildAt(0) as LinearLayout).let {
            // The loop bound is the child count of child 0; each of its children must be a
            // FrameLayout with an Int tag, or the casts throw.
            for (i in 0 until it.childCount) {
                (getChildAt(0) as LinearLayout).let { linearLayout ->
                    (linearLayout.getChildAt(i) as FrameLayout).let { frameLayout ->
                        for (j in 0 until frameLayout.childCount) {
                            // Tags are compared against the argument; with frames tagged 0, 1 and
                            // 2, selectBar(2) disables only the third frame and stops its clicks.
                            if ((frameLayout.tag as Int) == tag) {
                                frameLayout.isEnabled = false
                                frameLayout.isClickable = false
                                frameLayout.getChildAt(j).run {
                                    // Only LinearLayout children of the matched frame are
                                    // searched, and within them only StatsProgressBar children are
                                    // recoloured.
                                    if (this is LinearLayout) {
                                        for (s in 0 until this.childCount) {
                                            this.getChildAt(s).let {
                                                if (it is StatsProgressBar) {
                                                    val layerDrawable =
                                                        (it.progressDrawable as LayerDrawable)
                                                    layerDrawable.mutate()
                                                    val gradientDrawable = layerDrawable.getDrawable(1) as ScaleDrawable
                                                    val drawable = gradientDrawable.drawable as GradientDrawable
                                                    // A zero emptyColor falls back to darker_gray,
                                                    // matching the default set in init.
                                                    if (emptyColor != 0) {
                                                        drawable.setColor(context.getColor(emptyColor))
                                                    } else {
                                                        drawable.setColor(context.getColor(android.R.color.darker_gray))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
