/*
 * A FrameLayout that shows one stats card: a bar chart of per-item values, a circular goal
 * progress, and text for the current, average and goal values. Units, locale, colors, chart type
 * and status images come from theme attributes read in init and from the setters, and they must be
 * set before data arrives, because every text is formatted when data is pushed. updateChartState
 * first hands the state's ChartData to setChartData, which rebuilds the bars, texts, circle image
 * and limiter margin. It then changes visibility and texts for the variant: normal stats, Locked,
 * or the loading-style WorkoutsStatsAlt.
 */
package com.jalvivo.obvibex.fitcommonui.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.updateMarginsRelative
import attrs.ChartBarsStyleable
import bars.Bar
import bars.ChartBarData
import chart.ChartDataMapper
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.featurecommonui.elements.RoundedCornersProgressBar
import com.jalvivo.obvibex.fitcommonui.ui.chart.chartbars.ChartProgressBarIvory
import com.jalvivo.workoutme.R
import format.NumberFormatter
import logging.Logger2
import stats.CaloriesStats
import stats.ChartData
import utils.dpToPx
import views.hide
import views.invisible
import views.show
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Lint's custom-view styleable check is silenced because the attributes come from
 * ChartBarsStyleable.StatsChartView, whose name does not match this class.
 */
@SuppressLint("CustomViewStyleable")
class StatsChartViewIvory(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Starts as an empty chart with goal 0, so the first setChartData call with any different data
     * passes its equality check and builds the bars.
     */
    private var chartData: ChartData = defaultChart()

    private val chartDataMapper = ChartDataMapper()

    /**
     * A value of 0 means no color was given; the normal-stats branch of updateChartState then
     * falls back to rd_backgroundSecondary for the bars.
     */
    private var progressColor: Int = 0

    /**
     * The full unit goes into the current-value text; the shortened unit, when not null, is used
     * in its place for the average and goal-unit texts.
     */
    private var measurementUnits: String = ""
    private var measurementUnitsShortened: String? = null

    /**
     * Read only by the WorkoutsStatsAlt branch, which falls back to measurementUnits when this is
     * null.
     */
    private var averageUnits: String? = null

    /**
     * Drives number grouping, duration digits and unit capitalization, so set it before
     * setMeasurementUnits, which capitalizes with the locale held at call time.
     */
    private var locale: Locale = Locale.getDefault()

    /**
     * OTHER shows numbers with units and the circle; SLEEP shows hours and minutes and keeps the
     * circle invisible.
     */
    private var chartType: ChartType = ChartType.OTHER

    /**
     * Drawn inside the circular progress: the default image up to 100 percent, the exceeded image
     * above it, falling back to the default when the exceeded image is null.
     */
    var defaultStatusImage: Drawable? = null
    var exceededStatusImage: Drawable? = null

    init {
        // Inflation must come first, because the setText helpers called below look up views by id
        // and would not find them on an empty layout.
        inflate(context, R.layout.view_stats_chart_ivory, this)
        // With a null AttributeSet and zero default style attribute and resource, values can only
        // come from the current theme; any attribute the theme lacks stays at the defaults below.
        val typedArray = context.theme.obtainStyledAttributes(
            null,
            ChartBarsStyleable.StatsChartView,
            0, 0
        )

        // Attribute indices within the StatsChartView styleable
        try {
            // Only the SLEEP id (1) selects SLEEP; any other stored integer falls back to OTHER.
            val typeIndex = typedArray.getInt(0, ChartType.OTHER.id)
            chartType = when (typeIndex) {
                ChartType.SLEEP.id -> ChartType.SLEEP
                else -> ChartType.OTHER
            }
            // Units read here are kept as stored, unlike setMeasurementUnits, which capitalizes
            // the first character.
            measurementUnits = typedArray.getString(8) ?: ""
            measurementUnitsShortened = typedArray.getString(9)

            // The header, goal and average labels are changed only when the attribute exists, so
            // otherwise the inflated layout's text stays.
            val title = typedArray.getString(6)
            if (title != null) {
                setHeaderText(title)
            }
            val goalTitle = typedArray.getString(5)
            if (goalTitle != null) {
                setGoalText(goalTitle)
            }

            defaultStatusImage = typedArray.getDrawable(2)
            exceededStatusImage = typedArray.getDrawable(3)

            val averageTitle = typedArray.getString(1)
            if (averageTitle != null) {
                setAverageText(averageTitle)
            }
        } finally {
            // Recycling in finally returns the typed array even if one of the reads above throws.
            typedArray.recycle()
        }
    }

    fun setChartType(chartType: ChartType) {
        this.chartType = chartType
    }

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun setMeasurementUnits(units: String) {
        // The first character is title-cased with the current locale, for example "kcal" becomes
        // "Kcal".
        measurementUnits = units.replaceFirstChar { it.titlecase(locale) }
    }
    
    fun setMeasurementUnitsShortened(unitsShortened: String?) {
        // Stored as given; it is capitalized each time it is shown.
        measurementUnitsShortened = unitsShortened 
    }

    fun setAverageMeasurementUnits(units: String?) {
        averageUnits = units
    }

    fun setAverageText(text: String) {
        findViewById<TextView>(R.id.tvAverageLabel).apply {
            this.text = text
        }
    }

    fun setGoalText(text: String) {
        findViewById<TextView>(R.id.tvGoal).apply {
            this.text = text
        }
    }

    fun setHeaderText(text: String) {
        findViewById<TextView>(R.id.tvHeader).apply {
            this.text = text
        }
    }

    /**
     * The drawable is resolved now but takes effect only on the next setChartData call that
     * actually rebuilds.
     */
    fun setCurrentProgressDefaultStatusImage(@DrawableRes img: Int) {
        defaultStatusImage = context.getDrawable(img)
    }

    fun setCurrentProgressExceededStatusImage(@DrawableRes img: Int) {
        exceededStatusImage = context.getDrawable(img)
    }

    fun setProgressColor(color: Int) {
        this.progressColor = color
    }

    /**
     * The button is shown only when the title has non-blank text and a callback exists, for
     * example a title of "  " hides it. The hidden path also clears the listener, so an earlier
     * callback cannot fire.
     */
    fun bindAddActivityButton(title: String?, onClick: (() -> Unit)?) {
        findViewById<ActionButton>(R.id.btnAddActivity).apply {
            if (title != null && !title.isBlank() && onClick != null) {
                text = title
                show()
                setOnClickListener { onClick() }
            } else {
                hide()
                setOnClickListener(null)
            }
        }
    }

    /**
     * Applies a stats state. The chart data is set first, and the branches then override
     * visibility and text for the variant, so whatever setChartData wrote may be replaced here.
     */
    fun updateChartState(statsChartState: CaloriesStats) {
        Logger2.log("updateChartState: $statsChartState")

        setChartData(statsChartState.chartData)
        val averageStr: String
        val progressValueStr: String
        val chartProgressBar = findViewById<ChartProgressBarIvory>(R.id.statsChartView)
        val ivLockedState = findViewById<ImageView>(R.id.ivLockedState)
        val ivLoadingState = findViewById<ImageView>(R.id.ivLoadingState)
        val progressView = findViewById<ProgressBar>(R.id.loadingProgressView)
        val roundProgressBar = findViewById<RoundedCornersProgressBar>(R.id.progressBarCircle)
        val tvAverage = findViewById<TextView>(R.id.tvAverageValue)
        val tvProgressValue = findViewById<TextView>(R.id.tvCurrentValue)
        val limiterView = findViewById<View>(R.id.limiterView)
        val tvGoal = findViewById<TextView>(R.id.tvGoal)
        val tvGoalProgressUnit = findViewById<TextView>(R.id.tvGoalUnit)
        val tvGoalProgressValue = findViewById<TextView>(R.id.tvGoalValue)
        // Bar count is taken from the chart view after setChartData runs, so it reflects the bars
        // built for this data.
        val allDays = chartProgressBar.data.size

        when (statsChartState) {
            is CaloriesStats.WorkoutsStats -> {
                // Re-enable every bar and restore its colors
                for (i in 0 until allDays) {
                    // For each day index, every column FrameLayout under the chart's first child
                    // is scanned. Only the column whose Int tag equals that index is re-enabled
                    // and recolored, so every column must carry an Int tag or the cast throws.
                    val linearLayout = chartProgressBar.getChildAt(0) as LinearLayout
                    val childCount = linearLayout.childCount
                    for (j in 0 until childCount) {
                        val frameLayout = (chartProgressBar.getChildAt(0) as LinearLayout).getChildAt(j) as FrameLayout

                        val frameChildCount = frameLayout.childCount
                        for (k in 0 until frameChildCount) {
                            if (frameLayout.tag as Int != i) continue
                            frameLayout.isEnabled = true
                            frameLayout.isClickable = true


                            val barChild = frameLayout.getChildAt(k)
                            // Inside a column, the LinearLayout holds the Bar and its text. Every
                            // child that is not a Bar is cast to TextView, so any other child type
                            // throws.
                            if (barChild is LinearLayout) {
                                val barAndTextChildCount = barChild.childCount
                                for (z in 0 until barAndTextChildCount) {
                                    val child = barChild.getChildAt(z)
                                    if (child is Bar) {
                                        // Mutating before recoloring keeps the color change from
                                        // spreading to other bars that share the same drawable
                                        // state. Layer 1 must be a ScaleDrawable wrapping a
                                        // GradientDrawable.
                                        val progressDrawable = child.progressDrawable as LayerDrawable
                                        progressDrawable.mutate()
                                        val progressItem = progressDrawable.getDrawable(1) as ScaleDrawable
                                        val progressLevel = progressItem.drawable as GradientDrawable

                                        // A chart color of 0 counts as unset and the fallback
                                        // color is used.
                                        if (chartProgressBar.progressColor != 0) {
                                            progressLevel.setColor(chartProgressBar.progressColor)
                                        } else {
                                            progressLevel.setColor(chartProgressBar.context.getColor(R.color.rd_backgroundSecondary))
                                        }

                                    } else {
                                        (child as TextView).apply {
                                            if (chartProgressBar.backgroundColorRes != 0) {
                                                setTextColor(chartProgressBar.context.getColor(chartProgressBar.titleColorRes))
                                            } else {
                                                setTextColor(chartProgressBar.context.getColor(R.color.rd_backgroundSecondary))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                ivLockedState.hide()
                ivLoadingState.hide()
                progressView.hide()

                // The percent is rounded for the circle, for example 67.5 becomes 68.
                roundProgressBar.updateProgress(chartData.percent().roundToInt(), true)

                when (chartType) {
                    ChartType.OTHER -> roundProgressBar.show()
                    // invisible rather than hide, so the circle keeps its space in the layout.
                    ChartType.SLEEP -> roundProgressBar.invisible()
                }

                tvProgressValue.show()

                // Replaces the text setChartData wrote, which always uses units, with a duration
                // for SLEEP.
                progressValueStr = when (chartType) {
                    ChartType.OTHER -> String.format(
                        locale,
                        context.getString(R.string.stats_chart_progress_value),
                        NumberFormatter.formatGroupedNumber(chartData.current(), locale),
                        NumberFormatter.formatGroupedNumber(chartData.goal, locale),
                        measurementUnits
                    )
                    ChartType.SLEEP -> formatDuration(chartData.current(), context)
                }

                tvProgressValue.text = progressValueStr
                // The unit here is the shortened one when present, title-cased with the locale.
                averageStr = when (chartType) {
                    ChartType.OTHER -> String.format(
                        locale,
                        context.getString(R.string.stats_chart_average_value),
                        NumberFormatter.formatGroupedNumber(chartData.average(), locale),
                        (measurementUnitsShortened ?: measurementUnits).replaceFirstChar { it.titlecase(locale) }
                    )
                    ChartType.SLEEP -> formatDuration(chartData.average(), context)
                }
                tvAverage.text = averageStr
                limiterView.show()
                tvGoal.show()
                tvGoalProgressUnit.show()
                tvGoalProgressValue.show()
            }

            is CaloriesStats.Locked -> {
                // Locked state: every bar is disabled, the lock image is shown, and the current
                // and average values read zero while the real goal stays visible.
                for (i in 0 until allDays) {
                    chartProgressBar.disableBar(i)
                }

                ivLockedState.show()
                ivLoadingState.hide()
                progressView.hide()

                roundProgressBar.updateProgress(0, true)

                when (chartType) {
                    ChartType.OTHER -> {
                        val averageStr = String.format(
                            locale,
                            context.getString(R.string.stats_chart_average_value),
                            NumberFormatter.formatNumberWithDefaultDigits(0, locale, 0, 6),
                            (measurementUnitsShortened ?: measurementUnits).replaceFirstChar { it.titlecase(locale) }
                        )
                        tvAverage.text = averageStr

                        val progressValue = String.format(
                            locale,
                            context.getString(R.string.stats_chart_progress_value),
                            NumberFormatter.formatNumberWithDefaultDigits(0, locale, 0, 6),
                            NumberFormatter.formatGroupedNumber(chartData.goal, locale),
                            measurementUnits
                        )
                        tvProgressValue.text = progressValue

                        roundProgressBar.show()
                    }
                    ChartType.SLEEP -> {
                        // For SLEEP, zero minutes renders as 0 plus the hours suffix, through the
                        // minutes == 0 path of formatDuration.
                        tvAverage.text = formatDuration(0, context)
                        tvProgressValue.text = formatDuration(0, context)
                        roundProgressBar.invisible()
                    }
                }

                tvProgressValue.show()
                limiterView.show()
                tvGoal.show()
                tvGoalProgressUnit.show()
                tvGoalProgressValue.show()
            }

            is CaloriesStats.WorkoutsStatsAlt -> {
                // Loading-style state: bars are disabled and the loading image and spinner are
                // shown. The goal views are hidden, and the limiter is made invisible so it keeps
                // its space.
                for (i in 0 until allDays) {
                    chartProgressBar.disableBar(i)
                }

                ivLockedState.hide()
                ivLoadingState.show()
                progressView.show()

                roundProgressBar.updateProgress(0, true)

                // Unlike the other branches, this average uses averageUnits and falls back to the
                // full unit, not the shortened one.
                averageStr = String.format(
                    locale,
                    context.getString(R.string.stats_chart_average_value),
                    NumberFormatter.formatNumberWithDefaultDigits(0, locale, 0, 6),
                    (averageUnits ?: measurementUnits).replaceFirstChar { it.titlecase(locale) }
                )

                tvAverage.text = averageStr
                tvProgressValue.hide()
                limiterView.invisible()
                tvGoal.hide()
                tvGoalProgressUnit.hide()
                tvGoalProgressValue.hide()

            }
        }
    }

    /**
     * Returns early when the new data equals the stored data, so units, colors or images changed
     * since then are not reapplied by this method.
     */
    private fun setChartData(data: ChartData) {
        if (data == chartData) return
        chartData = data

        val currentChartData = chartData
        val dataItems = currentChartData.items
        val goal = currentChartData.goal
        // Bars below 15% of the scale are raised to 15% so they stay visible
        val dataList = dataItems.map { dataItem ->
            val maxValue = (currentChartData.max() ?: goal).let { if (it < goal) goal else it }.toFloat()
            val value = dataItem.value.toFloat()
            val percent = value / maxValue
            // With a scale of 0, a value of 0 yields NaN, which is not below 0.15, so it keeps its
            // value of 0.
            val isBarTooSmall = percent < 0.15f

            val adjustedPercent = if (isBarTooSmall) 0.15f else percent
            // takeIf keeps the original value for bars that were not raised, avoiding a
            // multiply-and-divide round trip.
            val adjustedValue = (adjustedPercent * maxValue).takeIf { isBarTooSmall } ?: value
            ChartBarData(
                value = adjustedValue,
                title = dataItem.title,
            )
        }
        val chartProgressBar = findViewById<ChartProgressBarIvory>(R.id.statsChartView)
        val tvProgressValue = findViewById<TextView>(R.id.tvCurrentValue)
        val tvAverageValue = findViewById<TextView>(R.id.tvAverageValue)
        val progressBarCircle = findViewById<RoundedCornersProgressBar>(R.id.progressBarCircle)
        // Color, data and max value are all assigned before buildBars, so each is in place when
        // the bars are built.
        chartProgressBar.progressColor = progressColor
        chartProgressBar.setData(dataList)
        val maxValue = (chartData.max() ?: goal).let { if (it < goal) goal else it }
        chartProgressBar.maxValue = maxValue
        chartProgressBar.buildBars()

        val averageStr: String
        val progressValueStr: String
        
        val tvGoalProgressUnit = findViewById<TextView>(R.id.tvGoalUnit)
        val tvGoalProgressValue = findViewById<TextView>(R.id.tvGoalValue)
        val limiterView = findViewById<View>(R.id.limiterView)

        // Always formatted as a number with units, even for SLEEP; updateChartState replaces it
        // for SLEEP in the normal-stats branch.
        progressValueStr = String.format(
            locale,
            context.getString(R.string.stats_chart_progress_value),
            NumberFormatter.formatGroupedNumber(chartData.current(), locale),
            NumberFormatter.formatGroupedNumber(chartData.goal, locale),
            measurementUnits
        )
        tvProgressValue.text = progressValueStr

        when (this.chartType) {
            ChartType.OTHER -> {
                averageStr = String.format(
                    locale,
                    context.getString(R.string.stats_chart_average_value),
                    NumberFormatter.formatGroupedNumber(chartData.average(), locale),
                    (measurementUnitsShortened ?: measurementUnits).replaceFirstChar { it.titlecase(locale) }
                )

                tvAverageValue.text = averageStr
            }
            ChartType.SLEEP -> {
                tvAverageValue.text = formatDuration(chartData.average(), context)
            }
        }
        
        progressBarCircle.setProgressColor(progressColor)
        progressBarCircle.setStrokeWidth(context.dpToPx(4F))
        progressBarCircle.updateProgress(chartData.percent().roundToInt(), true)

        // Exactly 100 percent still uses the default image. When neither image is set, the
        // circle's inner drawable is left as it was.
        when {
            chartData.percent() <= 100f -> {
                defaultStatusImage?.let {
                    progressBarCircle.setInnerDrawable(it)
                }
            }
            else -> {
                (exceededStatusImage ?: defaultStatusImage)?.let {
                    progressBarCircle.setInnerDrawable(it)
                }
            }
        }

        when (this.chartType) {
            ChartType.OTHER -> {
                tvGoalProgressValue.text = NumberFormatter.formatGroupedNumber(chartData.goal, locale)
                tvGoalProgressUnit.text = (measurementUnitsShortened ?: measurementUnits).replaceFirstChar { it.titlecase(locale) }
            }
            // For SLEEP only the goal value is set as a duration; the goal unit text is left
            // unchanged.
            ChartType.SLEEP -> {
                tvGoalProgressValue.text = formatDuration(chartData.goal, context)
            }
        }

        // The limiter's height ratio is goal divided by chart max, capped at 1, and it stays 1
        // when max gives null.
        var translationProgress = 1f

        chartData.max()?.let {
            // For example, goal 2000 and max 4000 give 0.5, which places the limiter margin at
            // 41dp. Goal 2000 and max 1500 give 1.33, which is capped to 1 for 82dp.
            val addToTranslation = chartData.goal.toFloat() / it
            translationProgress = if (addToTranslation > 1f) {
                1f
            } else {
                addToTranslation
            }
        }

        val itemHeight = context.dpToPx(82F) * translationProgress
        limiterView.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // A goal and max of both 0 give 0/0 = NaN; roundToInt throws on NaN, so the margin
                // falls back to 0.
                it.updateMarginsRelative(bottom = if (!itemHeight.isNaN()) itemHeight.roundToInt() else 0)
            }
        }
    }

    /**
     * The placeholder has no items, a goal of 0, editing allowed and not locked.
     */
    private fun defaultChart(): ChartData =
        ChartData(
            items = emptyList(),
            goal = 0,
            canEdit = true,
            isLocked = false
        )

    /**
     * Splits minutes into hours and remainder; 125 gives 2 with the hours suffix, then a space and
     * 5 with the minutes suffix. 120 gives only 2 with the hours suffix, and 45 gives 0 with the
     * hours suffix followed by 45 with the minutes suffix.
     */
    fun formatDuration(durationMinutes: Int, context: Context): String {
        val hours: Int = durationMinutes / 60
        val minutes: Int = durationMinutes % 60
        val hoursText = context.getString(R.string.hours_short)
        val minutesText = context.getString(R.string.minutes_short)

        return if (minutes == 0) {
            "${NumberFormatter.formatNumberWithDefaultDigits(hours, locale, 0, 6)}$hoursText"
        } else {
            "${NumberFormatter.formatNumberWithDefaultDigits(hours, locale, 0, 6)}$hoursText" +
                    " ${NumberFormatter.formatNumberWithDefaultDigits(minutes, locale, 0, 6)}$minutesText"
        }
    }

    /**
     * The ids match the integer type attribute that init reads.
     */
    enum class ChartType(val id: Int) {
        OTHER(0),
        SLEEP(1)
    }
}
