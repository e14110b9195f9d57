/*
 * Inflates a chart layout and sets its header, goal and average labels, unit text and the anchor
 * of a dimming mask from XML attributes in the constructor. The goal figure is shown with locale
 * number formatting, next to a unit taken from an override or the default unit. A limiter view is
 * lifted from the bottom by a margin that grows with the goal's share of the maximum value. Chart
 * data is passed to a StatsDataHelper that lives as long as the view.
 */
package com.obvibex.betterdesign.views.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateMarginsRelative
import com.jalvivo.workoutme.R
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import model.StatsChartData
import sy0.p_2
import util.dpToPx

class StatsChartView : FrameLayout {
    private val dataHelper = StatsDataHelper()
    /**
     * Unit shown beside the goal value, used only while unitOverride is null.
     */
    private var unitText = EMPTY_STRING
    /**
     * When non-null this takes precedence over unitText in setGoalValue.
     */
    private var unitOverride: String? = null

    var lockedChartClickListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflation must come first, because the setters called below look up child views by id
        // and would fail on a missing view.
        View.inflate(context, R.layout.view_stats_chart, this)

        with(
            this.context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StatsChartView,
                0, 0
            )
        ) {
            // The finally block recycles the TypedArray even if a read throws.
            try {
                // orEmpty keeps unitText non-null when the attribute is absent.
                unitText = getString(8).orEmpty()
                unitOverride = getString(9)

                // Optional text attributes replace the layout text only when they are present.
                getString(6)?.apply { setHeaderText(this) }
                getString(5)?.apply { setGoalText(this) }

                // drawable attributes are read but not used
                getDrawable(2)
                getDrawable(3)

                getString(1)?.apply { setAverageText(this) }

                // Defaults to false, so without the attribute the mask hangs under the top
                // divider.
                setHighlightExceededLimit(getBoolean(7, false))
            } finally {
                recycle()
            }
        }
    }

    fun setHeaderText(text: String) {
        findViewById<TextView>(R.id.tvHeader).text = text
    }

    fun setGoalText(text: String) {
        findViewById<TextView>(R.id.tvGoal).text = text
    }

    fun setAverageText(text: String) {
        findViewById<TextView>(R.id.tvAverageLabel).text = text
    }

    /**
     * Moves the top edge of dimMaskView below limiterView when highlighting, and below
     * topDividerView otherwise. Cloning the current layout first keeps every other constraint in
     * rootLayout as it is when the set is applied.
     */
    fun setHighlightExceededLimit(highlight: Boolean) {
        val rootLayout = findViewById<ConstraintLayout>(R.id.rootLayout)
        if (highlight) {
            ConstraintSet().apply {
                clone(rootLayout)
                connect(R.id.dimMaskView, ConstraintSet.TOP, R.id.limiterView, ConstraintSet.BOTTOM)
                applyTo(rootLayout)
            }
        } else {
            ConstraintSet().apply {
                clone(rootLayout)
                connect(R.id.dimMaskView, ConstraintSet.TOP, R.id.topDividerView, ConstraintSet.BOTTOM)
                applyTo(rootLayout)
            }
        }
    }

    private fun setChartData(chartData: StatsChartData) {
        dataHelper.setData(chartData)
    }

    private fun setGoalValue(chartData: StatsChartData) {
        val tvGoalValue = findViewById<TextView>(R.id.tvGoalValue)
        val tvGoalUnit = findViewById<TextView>(R.id.tvGoalUnit)
        val limiterView = findViewById<View>(R.id.limiterView)

        // Formats the goal for the default locale, so 10000 shows as "10,000" under an English
        // locale.
        tvGoalValue.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(chartData.goal)
        tvGoalUnit.text = p_2.q1(unitOverride ?: unitText)

        // share of the chart height taken by the goal, at most the full height
        val totalPercent = chartData.maxValue?.let { chartData.goal.toFloat() / it.toInt() }
            ?.coerceAtMost(1f) ?: 1f

        // With goal 50 and maxValue 200 the share is 0.25, so the margin is a quarter of 82dp in
        // pixels. A goal of 300 gives 1.5, which is capped to 1. A null maxValue also gives 1,
        // which is the full 82dp. The result is rounded to whole pixels.
        val bottomMarginPx = context.dpToPx(82f) * totalPercent
        (limiterView.layoutParams as ViewGroup.MarginLayoutParams).updateMarginsRelative(
            bottom = bottomMarginPx.roundToInt()
        )
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
