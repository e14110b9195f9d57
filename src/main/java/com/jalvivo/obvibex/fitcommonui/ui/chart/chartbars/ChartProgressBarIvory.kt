/*
 * A FrameLayout for a bar chart that reads its sizes, colors and flags from styled attributes when
 * it is constructed, then recolors the bars held in its child layouts. highlight and unhighlight
 * walk a given layout's LinearLayout children, each holding a Bar and then its TextView label.
 * They switch the bar fill and label color between the positive color and the stored defaults, and
 * set the shared selected flag. disableBar finds the bar container with a given tag under the
 * view's first child, turns off its clicks and paints its bars in the background color.
 */
package com.jalvivo.obvibex.fitcommonui.ui.chart.chartbars

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.jalvivo.workoutme.R
import chartattrs.ChartBarsStyleable
import chartbars.Bar
import chartbars.ChartBarData
import chartbars.ChartBarsHelper

class ChartProgressBarIvory(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private var container: FrameLayout?= null
    var barsEmpty: Boolean = false
    /**
     * Set true by highlight and false by unhighlight.
     */
    private var selected: Boolean = false

    var data: List<ChartBarData> = emptyList()
    var listener: ((position: Int) -> Unit)? = null

    private var barWidth: Int = 0
    private var barSpacing: Int = 0
    private var barRadius: Int = 0
    /**
     * Holds a resolved color value, not a resource id; the fields ending in Res are passed to
     * context.getColor only when they are used.
     */
    var progressColor: Int = 0
    private var backgroundColorRes: Int = 0
    /**
     * Zero means unset, and highlight then colors labels with rd_backgroundPositive.
     */
    private var textColorRes: Int = 0
    private var rounded: Boolean = false
    private var titleColorRes: Int = 0
    var maxValue: Float = 0f
    private var textSize: Float = 0f
    private var labelMargin: Int = 0

    private var showLabels: Boolean = false

    init {
        // Values are read by position in ChartBarsStyleable.attrs, so each index must match that
        // array's order; the typed array is recycled only after every read.
        context.obtainStyledAttributes(
            attrs, ChartBarsStyleable.attrs, 0, 0
        ).run {
            barWidth = getDimensionPixelSize(8, 0)
            barSpacing = getDimensionPixelSize(2, 0)
            barRadius = getDimensionPixelSize(3, 0)
            getResourceId(9, context.getColor(R.color.rd_backgroundSecondary))
            // The fallback is a color resource id, converted to a color int once here, so a
            // missing attribute yields the rd_backgroundSecondary color.
            progressColor = context.getColor(getResourceId(12, (R.color.rd_backgroundSecondary)))
            getResourceId(11, context.getColor(R.color.rd_backgroundSecondary))
            backgroundColorRes = getResourceId(13, 0)
            textColorRes = getResourceId(6, 0)
            rounded = getBoolean(0, false)
            titleColorRes = getResourceId(4, R.color.bar_title_color)
            maxValue = getFloat(10, 1f)
            // getDimension returns pixels, so the 14f fallback means 14 px, not 14 sp.
            textSize = getDimension(7, 14f)
            labelMargin = getDimensionPixelSize(5, 0)
            showLabels = getBoolean(1, false)
            recycle()
        }
    }

    /**
     * Property initializers run in declaration order, so these run after the init block has read
     * the attributes, and the helper receives this view while it is still being constructed.
     */
    private var displayMetrics = Resources.getSystem().displayMetrics
    private val helper = ChartBarsHelper(this)

    companion object {
        // Restores each bar in layout to progressColor and each label to titleColorRes; every
        // LinearLayout child must hold a Bar at index 0 and a TextView at index 1, or the casts
        // throw.
        @JvmStatic
        fun unhighlight(ivory: ChartProgressBarIvory, layout: FrameLayout) {
            ivory.selected = false
            layout.children.forEach { child ->
                if (child is LinearLayout) {
                    // The progress drawable is mutated before recoloring so the change stays on
                    // this bar and does not spread to drawables sharing its state; layer 1 must be
                    // a ScaleDrawable wrapping a GradientDrawable.
                    val bar = child.getChildAt(0) as Bar
                    val text = child.getChildAt(1) as TextView
                    (((bar.progressDrawable as LayerDrawable).mutate() as LayerDrawable)
                        .getDrawable(1) as ScaleDrawable)
                        .drawable!!
                        .apply {
                            (this as GradientDrawable).setColor(
                                ivory.progressColor
                            )
                        }
                    text.setTextColor(
                        ivory.context.getColor(ivory.titleColorRes)
                    )
                }
            }
        }

        // Mirrors unhighlight but fills the bars with rd_backgroundPositive.
        @JvmStatic
        fun highlight(ivory: ChartProgressBarIvory, layout: FrameLayout) {
            ivory.selected = true
            layout.children.forEach { child ->
                if (child is LinearLayout) {
                    val bar = child.getChildAt(0) as Bar
                    val text = child.getChildAt(1) as TextView
                    (((bar.progressDrawable as LayerDrawable).mutate() as LayerDrawable)
                        .getDrawable(1) as ScaleDrawable)
                        .drawable!!
                        .apply {
                            (this as GradientDrawable).setColor(
                                ivory.context.getColor(R.color.rd_backgroundPositive)
                            )
                        }
                    // For example, a textColorRes of 0 gives the labels the same positive color as
                    // the bars.
                    if (ivory.textColorRes != 0) text.setTextColor(ivory.context.getColor(ivory.textColorRes))
                    else text.setTextColor(ivory.context.getColor(R.color.rd_backgroundPositive))
                }
            }
        }
    }

    /**
     * Expects child 0 to be a LinearLayout whose children are FrameLayouts with Int tags, and a
     * missing or non-Int tag makes the cast throw. A container without children is never disabled,
     * because the tag check runs once per child.
     */
    fun disableBar(position: Int) {
        // Disables the bar container tagged with the given position and recolors its bars
        (this@ChartProgressBarIvory.getChildAt(0) as LinearLayout).children
            .forEach { container ->
                (container as FrameLayout).children.forEachIndexed { index, _ ->
                    if((container.tag as Int) == position){
                        container.apply {
                            isEnabled = false
                            isClickable = false
                        }
                        (container.getChildAt(index) as? LinearLayout)?.children?.forEach { bar ->
                            if (bar is Bar) {
                                (((bar.progressDrawable as LayerDrawable).mutate() as LayerDrawable)
                                    .getDrawable(1) as ScaleDrawable)
                                    .drawable!!
                                    .apply {
                                        // A zero backgroundColorRes means no attribute was set, so
                                        // the bar falls back to rd_backgroundSecondary.
                                        if (backgroundColorRes != 0) (this as GradientDrawable).setColor(
                                            context.getColor(backgroundColorRes))
                                        else (this as GradientDrawable).setColor(
                                            context.getColor(R.color.rd_backgroundSecondary)
                                        )
                                    }
                            }
                        }
                    }
                }
            }
    }
}
