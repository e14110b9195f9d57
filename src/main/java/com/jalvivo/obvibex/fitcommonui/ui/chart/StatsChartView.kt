/*
 * Renders a statistics bar chart with a goal ring, average, intake and goal labels, and switches
 * the view between empty, zero and data states. updateChartState is the entry point. It passes the
 * state's ChartData to setChartData, which rebuilds every bar view inside the ChartProgressBar,
 * fills the labels and the ring, and places the goal line through setGoalValue. Then it changes
 * visibility and colors for the kind of state. Unit, color, chart type, locale and status images
 * are read only while rendering, so they must be set before updateChartState for them to apply.
 */
package com.jalvivo.obvibex.fitcommonui.ui.chart

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateMarginsRelative
import com.jalvivo.obvibex.featurecommonui.elements.RoundedCornersProgressBar
import com.jalvivo.obvibex.fitcommonui.R
import com.jalvivo.obvibex.fitcommonui.ui.chart.chartbars.ChartProgressBar
import com.google.android.gms.internal.measurement.S3_2
import dimension.DimensionConverter
import fonts.FontLoader
import logging.TelneToLog
import numberformat.NumberFormatter
import java.util.Locale
import kotlin.math.roundToInt
import chartmodel.ChartData
import chartmodel.StatsChartState
import viewext.gone
import viewext.invisible
import viewext.visible
import chartview.ChartBarData
import chartview.ProgressAnimation
import chartview.StatsProgressBar

/**
 * The child tree is inflated from view_stats_chart at construction. The FrameLayout constructor
 * gets no AttributeSet, so no per-instance XML attributes reach this view.
 */
class StatsChartView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Shown unshortened in the intake label. setMeasurementUnits title-cases the first character,
     * but assigning this property directly does not.
     */
    var measurementUnit: String = ""
    /**
     * Stays 0 until setProgressColor is called. It is handed to both the bar chart and the ring on
     * each rebuild.
     */
    private var progressColor: Int = 0
    /**
     * Holds the last rendered data. setChartData compares against it with == and skips all
     * rebuilding when the new data is equal.
     */
    private var chartData: ChartData = ChartData()
    val chartBarMapper = S3_2()
    /**
     * Selects between number-plus-unit text (OTHER) and hour/minute duration text (SLEEP) in every
     * label branch.
     */
    private var chartType: ChartType = ChartType.OTHER
    /**
     * Used for all number formatting and first-letter title-casing. It is captured from the device
     * default when the view is created.
     */
    private var locale:  Locale = Locale.getDefault()

    // used instead of measurementUnit in the average and goal labels when set
    var measurementUnitShortened: String? = null
    /**
     * Drawn inside the ring while percent is at most 100. It is also the fallback above 100 when
     * exceededStatusImage is null.
     */
    var defaultStatusImage: Drawable? = null
    var exceededStatusImage: Drawable? = null

    /**
     * The layout is inflated before attributes are read because setHeaderText, setGoalText and
     * setAverageText look up views by id.
     */
    init {
        View.inflate(context, R.layout.view_stats_chart, this)
        context.theme.obtainStyledAttributes(
            null, R.styleable.StatsChart, 0, 0
        ).apply {
            try {
                // Only an id equal to SLEEP's 1 selects SLEEP. Every other value, including the
                // default, maps to OTHER.
                val type =getInt(R.styleable.StatsChart_chartType, ChartType.OTHER.id)
                chartType =  if (type == ChartType.SLEEP.id) ChartType.SLEEP else  ChartType.OTHER
                // A missing unit attribute becomes an empty string, so later formatting never sees
                // null here.
                measurementUnit = getString(R.styleable.StatsChart_statsMeasurementUnit) ?:""
                measurementUnitShortened = getString(R.styleable.StatsChart_statsMeasurementUnitShortened)
                getString(R.styleable.StatsChart_statsHeaderText)?.let {
                    setHeaderText(it)
                }

                getString(R.styleable.StatsChart_goalText)?.let {
                    setGoalText(it)
                }

                defaultStatusImage = getDrawable(R.styleable.StatsChart_defaultStatusImage)
                exceededStatusImage = getDrawable(R.styleable.StatsChart_exceededStatusImage)
                getString(R.styleable.StatsChart_statsAverageText)?.let {
                    setAverageText(it)
                }

            } finally {
                // Running in finally returns the TypedArray even if one of the reads above throws.
                recycle()
            }
        }
    }

    /**
     * Rebuilds the bar views, labels, ring and goal line from the data. Any bar below 15% of
     * max(maximum, goal) is raised to exactly 15%. For example, with goal 2000 and maximum 1500,
     * maximumSafe is 2000. An entry of 100 gives 0.05, so the bar becomes 300, while an entry of
     * 500 gives 0.25 and is kept.
     */
    private fun setChartData(chartDataRef: ChartData) {
        // An equal ChartData leaves every view as it is. In that case updateChartState only reruns
        // its state-specific part.
        if (chartDataRef == chartData) {
            return
        }
        chartData = chartDataRef
        val entries = chartDataRef.entries
            .map { entry ->
                val goal = chartDataRef.goal
                // A null maximum falls back to the goal. toInt truncates, so 1499.9 counts as
                // 1499.
                val maximum = chartDataRef.maximum?.toInt() ?: run { goal }
                val maximumSafe = if (maximum >= goal) maximum else goal
                // When maximumSafe is 0, a 0 value gives NaN and a positive value gives Infinity.
                // Neither is below 0.15, so the raw value is kept.
                if (entry.value / maximumSafe.toFloat() < 0.15f) {
                    ChartBarData((maximumSafe * 0.15f), entry.label)
                } else {
                    ChartBarData(entry.value, entry.label)
                }
            }
        val goalValue = chartDataRef.goal

        val statsProgressBarChart: ChartProgressBar = findViewById(R.id.statsChart)
        val intakeTextView: TextView = findViewById(R.id.tv_stats_intake)
        val averageTextView: TextView = findViewById(R.id.tv_stats_average)
        val roundedCornersProgressBar: RoundedCornersProgressBar = findViewById(R.id.views_repeated_int_progress)
        // The color is set before the data so the bars built below can read
        // statsProgressBarChart.progressColor.
        statsProgressBarChart.setProgressColor(progressColor)
        statsProgressBarChart.data = entries

        // This resolves to the same number as maximumSafe above: the larger of goal and truncated
        // maximum, or the goal when maximum is null.
        val chartMaxValue: Int = chartDataRef.maximum?.let {
            // chart maximum is the greater of the goal and the data maximum
            if (it.toInt() < goalValue) goalValue else it.toInt()
        } ?: goalValue

        statsProgressBarChart.setMaxValue(chartMaxValue)

        // Old bar views are cleared so a rebuild does not stack new bars on top of earlier ones.
        statsProgressBarChart.removeAllViews()

        // This single container, horizontal by default, holds one weighted cell per bar.
        val linearLayout = LinearLayout(statsProgressBarChart.context)

        val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        linearLayout.layoutParams = linearLayoutParams
        statsProgressBarChart.addView(linearLayout)


       statsProgressBarChart.data.forEachIndexed { i: Int, data: ChartBarData ->
           val progress = (data.value * 100f).toInt()
           val progressBarChartLayout = LinearLayout(statsProgressBarChart.context)

           val frameLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
           frameLayoutParams.gravity = Gravity.CENTER
           progressBarChartLayout.layoutParams = frameLayoutParams
           progressBarChartLayout.orientation = LinearLayout.VERTICAL
           progressBarChartLayout.gravity = Gravity.CENTER

           val progressBar = StatsProgressBar(
               statsProgressBarChart.context,
               null,
               android.R.attr.progressBarStyleHorizontal
           ).apply {
               this.progress = progress
               visibility = View.VISIBLE
               isIndeterminate = false
               // The max uses the same ×100 scale, so the ratio is preserved. With chartMaxValue
               // 2000, max is 200000 and a floored bar of 300 fills 30000/200000 = 15%.
               max = run { statsProgressBarChart.chartMaxValue * 100f }.toInt()
               // The casts below require this drawable to be a LayerDrawable with a
               // GradientDrawable at index 0 and a ScaleDrawable wrapping a GradientDrawable at
               // index 1. Any other structure throws ClassCastException.
               progressDrawable = context.getDrawable(R.drawable.chart_bar_progress)
               // Width comes from barWidth and height from barSpacing, centred in the cell.
               layoutParams = FrameLayout.LayoutParams(
                   statsProgressBarChart.barWidth,
                   statsProgressBarChart.barSpacing
               ).apply {
                   gravity = Gravity.CENTER
               }
               // Animates the bar up to its progress value over 250 ms.
               val animation: ProgressAnimation =
                   ProgressAnimation(this, progress).apply {
                       duration = 250
                   }
               startAnimation(animation)
               val layerDrawable: LayerDrawable =
                   progressDrawable as LayerDrawable
               // mutate gives this bar its own drawable state, so the corner and color changes
               // below do not spread to other bars loaded from the same resource.
               layerDrawable.mutate()
               val background: GradientDrawable =
                   layerDrawable.getDrawable(0) as GradientDrawable
               val progress: ScaleDrawable =
                   layerDrawable.getDrawable(1) as ScaleDrawable
               // The track layer gets the theme gray shadow color, and the filled layer gets the
               // chart's progress color. Both use barPadding as the corner radius.
               background.apply {
                   cornerRadius =
                       statsProgressBarChart.barPadding.toFloat()
                   setColor(context.getColor(com.jalvivo.obvibex.designsystem.R.color.bg_theme_gray_shadow))
               }
               (progress.drawable as GradientDrawable).apply {
                   cornerRadius =
                       statsProgressBarChart.barPadding.toFloat()
                   setColor(statsProgressBarChart.progressColor)
               }
           }

           val label = AppCompatTextView(statsProgressBarChart.context).apply {
               layoutParams = FrameLayout.LayoutParams(
                   ViewGroup.LayoutParams.WRAP_CONTENT,
                   ViewGroup.LayoutParams.WRAP_CONTENT,
               )
               // The textSize setter takes sp, so labelSize is divided by scaledDensity to convert
               // it from a pixel value.
               textSize =
                   statsProgressBarChart.labelSize / statsProgressBarChart.displayMetrics.scaledDensity
               text = data.label
               maxLines = 1
               gravity = Gravity.CENTER
               setTextColor(context.getColor(statsProgressBarChart.inactiveTextColor))
               typeface = FontLoader.load(context, R.font.sf_text_medium)
               // The top padding of barMaxHeight pushes the label text below the area the bar
               // occupies.
               setPadding(0, statsProgressBarChart.barMaxHeight, 0, 0)
           }
           // Auto-sizing shrinks labels in 1 px steps between the two dimens so each one fits on
           // its single line.
           label.setAutoSizeTextTypeUniformWithConfiguration(
               label.resources.getDimensionPixelSize(R.dimen.chart_bar_label_min_text_size), label.resources.getDimensionPixelSize(
                   R.dimen.chart_bar_label_max_text_size), 1, TypedValue.COMPLEX_UNIT_PX)
           val dataFl = FrameLayout(statsProgressBarChart.context).apply {
               // Each cell lays out its bar and label left-to-right whatever the locale's layout
               // direction is.
               layoutDirection = View.LAYOUT_DIRECTION_LTR
               // Zero width with weight 1 gives every cell an equal share of the row.
               layoutParams =
                   LinearLayout.LayoutParams(
                       0,
                       ViewGroup.LayoutParams.MATCH_PARENT,
                       1f
                   ).apply {
                       gravity = Gravity.CENTER
                   }
               progressBarChartLayout.addView(progressBar)
               progressBarChartLayout.addView(label)
               addView(progressBarChartLayout)
               // Cells become clickable through the chart's animator only when animateBars is set.
               if (statsProgressBarChart.animateBars) {
                   setOnClickListener(statsProgressBarChart.animator)
               }
           }
           // The Int tag is the bar's index. updateChartState's data branch finds cells by casting
           // this tag to Int and comparing it with each index.
           dataFl.tag = i
           linearLayout.addView(dataFl)

       }
        // The intake label is built from formatted total, goal and the full measurementUnit, in
        // that order, using the stats_goal_progress format.
        intakeTextView.text = String.format(locale, context.getString(R.string.stats_goal_progress), NumberFormatter.formatNumber(chartDataRef.total, locale = locale), NumberFormatter.formatNumber(goalValue, locale = locale), measurementUnit)
        val text = when (chartType) {
            // OTHER shows the formatted average with the shortened unit when one is set. SLEEP
            // treats the average as minutes and shows it as a duration.
            ChartType.OTHER -> String.format(locale, context.getString(R.string.stats_daily_average), NumberFormatter.formatNumber(chartDataRef.average, locale = locale), (measurementUnitShortened?:measurementUnit).replaceFirstChar { it.titlecase(locale) })
            ChartType.SLEEP -> formatDuration(context, chartDataRef.average)
        }
        averageTextView.text = text
        // The ring stroke is 4 dp, and progress is the rounded percent, so 99.6 shows as 100.
        roundedCornersProgressBar.apply {
            setProgressColor(progressColor)
            setStrokeWidth(DimensionConverter.dpToPx(this@StatsChartView.context, 4f))
            setProgress(chartDataRef.percent.roundToInt(), true)
            // At exactly 100 the default image is used. When both images are null,
            // setInnerDrawable is not called and the ring keeps whatever it had before.
            if (chartDataRef.percent <= 100f) {
                defaultStatusImage?.let {
                    setInnerDrawable(it)
                }
            } else {
                exceededStatusImage?.let {
                    setInnerDrawable(it)
                } ?: defaultStatusImage?.let {
                    setInnerDrawable(it)
                }
            }
        }
        // This runs last and reuses chartType, locale and units exactly as set for the labels
        // above.
        setGoalValue(chartDataRef)
    }

    /**
     * Fills the goal value and unit, then lifts the goal line by a bottom margin of 82 dp ×
     * min(goal / maximum, 1). For example, goal 1500 and maximum 3000 give 0.5, so the margin is
     * 41 dp. A null maximum gives the full 82 dp.
     */
    private fun setGoalValue(
        chartData: ChartData
    ) {
        val goalValue: TextView = findViewById(R.id.tv_stats_goal_value)
        val goalMeasurement: TextView = findViewById(R.id.tv_stats_goal_measurement)
        val goalMeasurementLine: View = findViewById(R.id.v_stats_goal_measurement)
        val goal = chartData.goal

        when (chartType) {
            ChartType.OTHER -> {
                val text = NumberFormatter.formatNumber(goal, locale = locale)
                goalValue.text = text
                goalMeasurement.text = (measurementUnitShortened ?: measurementUnit).replaceFirstChar { it.titlecase(locale) }
            }
            // For SLEEP only the value label changes, so tv_stats_goal_measurement keeps its
            // earlier text.
            ChartType.SLEEP -> goalValue.text = formatDuration(context, goal)
        }
        // A maximum truncating to 0 gives goal/0 = Infinity, which clamps to 1. With goal also 0
        // the result is NaN, which fails the > 1 test and is passed through.
        val maxChartValue =  chartData.maximum?.let {
            if (goal / it.toInt().toFloat() >1f) 1f else goal / it.toInt().toFloat()
        } ?: 1f
        // A NaN offset from the 0/0 case is turned into a margin of 0.
        val offset = DimensionConverter.dpToPx(context, 82f) * maxChartValue
        (goalMeasurementLine.layoutParams as ViewGroup.MarginLayoutParams).updateMarginsRelative(
            bottom = if (!offset.isNaN()) offset.roundToInt() else 0
        )
    }

   /**
    * Splits minutes with integer division and remainder, so 450 gives 7 hours and 30 minutes. 480
    * gives 8 and takes the hours-only branch. A negative input gives negative parts, e.g. -90
    * becomes -1 and -30.
    */
   fun formatDuration(context: Context, totalMinutes: Int): String {
       val hours = totalMinutes / 60
       val minutes = totalMinutes % 60
        val hoursMeasurement = context.getString(R.string.stats_hourly_measurement)
       val minutesMeasurement = context.getString(R.string.stats_minute_measurement)
        return if (minutes == 0) {
            "${NumberFormatter.formatDecimal(hours, locale)}$hoursMeasurement"
        } else {
            "${NumberFormatter.formatDecimal(hours, locale)}$hoursMeasurement ${NumberFormatter.formatDecimal(minutes, locale)}$minutesMeasurement"
        }
    }

    /**
     * Renders data first, then applies state-specific visibility and colors. The order matters
     * because the branches below read the bar data and bar views that setChartData creates.
     */
    fun updateChartState(statsChartState: StatsChartState) {
        TelneToLog.logger.log("updateChartState: $statsChartState")
        setChartData(statsChartState.chartData)

        val statsProgressBarChart: ChartProgressBar = findViewById(R.id.statsChart)
        val statsEmptyImageView: ImageView = findViewById(R.id.iv_stats_empty)
        val statsEmptyTextView: ImageView = findViewById(R.id.tv_stats_empty)
        val statsGoalProgressBar: ProgressBar = findViewById(R.id.pb_stats_goal_empty)
        val roundedCornersProgressBar: RoundedCornersProgressBar = findViewById(R.id.views_repeated_int_progress)
        val averageTextView: TextView = findViewById(R.id.tv_stats_average)
        val intakeTextView: TextView = findViewById(R.id.tv_stats_intake)
        val goalMeasurementLine: View = findViewById(R.id.v_stats_goal_measurement)
        val goalTextView: TextView = findViewById(R.id.tv_stats_goal)
        val goalMeasurementTextView: TextView = findViewById(R.id.tv_stats_goal_measurement)
        val goalValue: TextView = findViewById(R.id.tv_stats_goal_value)

        // This is the adjusted entry count set by setChartData, and for equal data the count from
        // the earlier render.
        val itemsCount = statsProgressBarChart.data.size
        when (statsChartState) {
            is StatsChartState.EmptyState -> {
                // Calls selectBar on every bar index before the empty-state views are shown.
                for (i in 0 until itemsCount) {
                    statsProgressBarChart.selectBar(i)
                }
                statsEmptyImageView.gone()
                statsEmptyTextView.visible()
                statsGoalProgressBar.visible()
                roundedCornersProgressBar.setProgress(0, true)
                // The average label uses the number-plus-unit form with 0 here for both chart
                // types.
                averageTextView.text = String.format(locale, context.getString(R.string.stats_daily_average), NumberFormatter.formatDecimal(0, locale), (measurementUnitShortened ?: measurementUnit).replaceFirstChar { it.titlecase(locale) })
               intakeTextView.gone()
                // invisible keeps the goal line's space in the layout, while the goal texts use
                // gone and give theirs up.
                goalMeasurementLine.invisible()
                goalTextView.gone()
                goalMeasurementTextView.gone()
                goalValue.gone()
            }
            is StatsChartState.ZeroState -> {
                // Zero state calls selectBar on every bar index like the empty state, but shows
                // the empty image and the goal labels.
                for (i in 0 until itemsCount) {
                    statsProgressBarChart.selectBar(i)
                }
                statsEmptyImageView.visible()
                statsEmptyTextView.gone()
                statsGoalProgressBar.gone()
                roundedCornersProgressBar.setProgress(0, true)
                when(chartType) {
                    ChartType.OTHER -> {
                        averageTextView.text = String.format(locale, context.getString(R.string.stats_daily_average), NumberFormatter.formatDecimal(0, locale), (measurementUnitShortened ?: measurementUnit).replaceFirstChar { it.titlecase(locale) })
                        // The intake shows 0 against the real goal, using the full unit.
                        intakeTextView.text = String.format(locale, context.getString(R.string.stats_goal_progress), NumberFormatter.formatDecimal(0, locale), NumberFormatter.formatNumber(statsChartState.chartData.goal, locale), measurementUnit)
                        roundedCornersProgressBar.visible()
                    }
                    ChartType.SLEEP -> {
                        // formatDuration(context, 0) takes the hours-only branch, giving zero
                        // hours.
                        averageTextView.text = formatDuration(context, 0)
                        intakeTextView.text = formatDuration(context, 0)
                        // SLEEP charts hide the ring but keep its space in the layout.
                        roundedCornersProgressBar.invisible()
                    }
                }
                intakeTextView.visible()
                goalMeasurementLine.visible()
                goalTextView.visible()
                goalMeasurementTextView.visible()
                goalValue.visible()
            }
            else -> {
                // For each bar index, every cell is scanned and those whose tag matches are
                // enabled and recolored. The bar's filled layer gets progressColor, or the system
                // darker gray when that is 0. The label gets inactiveTextColor when emptyColor is
                // non-zero, otherwise darker gray.
                for (i in 0 until itemsCount) {
                    val statsBarLayout = (statsProgressBarChart.getChildAt(0) as LinearLayout)
                    for (it in 0 until statsBarLayout.childCount) {
                        val statsBarLayout2 = (statsProgressBarChart.getChildAt(0) as LinearLayout)
                        val statsBarSingleLayoutItem = statsBarLayout2.getChildAt(it) as FrameLayout
                        for (j in 0 until statsBarSingleLayoutItem.childCount) {
                              // This cast assumes every cell was tagged with an Int by
                              // setChartData. A cell with any other tag would throw.
                              if (statsBarSingleLayoutItem.tag as Int == i) {
                                  statsBarSingleLayoutItem.isEnabled = true
                                  statsBarSingleLayoutItem.isClickable = true
                                  when (val child = statsBarSingleLayoutItem.getChildAt(j)) {
                                      is LinearLayout -> {
                                          for (k in 0 until child.childCount) {
                                              val childSingle = child.getChildAt(k)
                                              when (childSingle) {
                                                  is StatsProgressBar -> {
                                                      val layerDrawable: LayerDrawable =
                                                          childSingle.progressDrawable as LayerDrawable
                                                      // Mutating again keeps the recolor local to this
                                                      // bar's drawable.
                                                      layerDrawable.mutate()
                                                      val progress: ScaleDrawable =
                                                          layerDrawable.getDrawable(1) as ScaleDrawable
                                                      val dr: GradientDrawable =
                                                          progress.drawable as GradientDrawable
                                                      val color = statsProgressBarChart.progressColor
                                                      if (color != 0) {
                                                          dr.setColor(color)
                                                      } else {
                                                          dr.setColor(
                                                              statsProgressBarChart.context.getColor(
                                                                  android.R.color.darker_gray
                                                              )
                                                          )
                                                      }
                                                  }
                                                  else -> {
                                                      (childSingle as TextView).apply {
                                                          // The label color is chosen by testing emptyColor,
                                                          // but the color applied is inactiveTextColor.
                                                          val inactiveColor =
                                                              statsProgressBarChart.emptyColor
                                                          if (inactiveColor != 0) {
                                                              setTextColor(
                                                                  statsProgressBarChart.context.getColor(
                                                                      statsProgressBarChart.inactiveTextColor
                                                                  )
                                                              )
                                                          } else {
                                                              setTextColor(
                                                                  statsProgressBarChart.context.getColor(
                                                                      android.R.color.darker_gray
                                                                  )
                                                              )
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
                statsEmptyImageView.gone()
                statsEmptyTextView.gone()
                statsGoalProgressBar.gone()
                // Progress is set on the ring for both chart types, and SLEEP then hides it.
                roundedCornersProgressBar.setProgress(statsChartState.chartData.percent.roundToInt(), true)
                when(chartType) {
                    ChartType.SLEEP -> roundedCornersProgressBar.invisible()
                    ChartType.OTHER -> roundedCornersProgressBar.visible()
                }
                intakeTextView.visible()
                val intakeText = when(chartType) {
                    // This replaces the intake text written by setChartData. For SLEEP the total
                    // becomes a duration, and for OTHER it is the same goal-progress format.
                    ChartType.OTHER -> String.format(locale, context.getString(R.string.stats_goal_progress), NumberFormatter.formatNumber(statsChartState.chartData.total, locale), NumberFormatter.formatNumber(statsChartState.chartData.goal, locale), measurementUnit)
                    ChartType.SLEEP ->  formatDuration(context, statsChartState.chartData.total)
                }
                intakeTextView.text = intakeText
                goalMeasurementLine.visible()
                goalTextView.visible()
                goalMeasurementTextView.visible()
                goalValue.visible()
            }
        }

    }



    /**
     * Can be called before data arrives, since it only sets the header view's text.
     */
    fun setHeaderText(text: String) = findViewById<TextView>(R.id.tv_stats_header).setText(text)

    fun setMeasurementUnits(unit: String) {
        // The stored unit is title-cased with the current locale. A later setLocale does not
        // re-case it.
        measurementUnit = unit.replaceFirstChar { it.titlecase(locale) }
    }

    /**
     * Null falls back to the full measurementUnit in the average and goal unit labels.
     */
    fun setMeasurementUnitsShortened(amount: String?) {
        measurementUnitShortened = amount
    }

    fun setAverageText(text: String) = findViewById<TextView>(R.id.tv_stats_average_title).setText(text)

    fun setGoalText(text: String) = findViewById<TextView>(R.id.tv_stats_goal).setText(text)

    /**
     * Takes effect on the next setChartData that receives data not equal to the last rendered
     * data.
     */
    fun setProgressColor(color: Int) {
        this.progressColor = color
    }

    /**
     * Affects formatting from the next updateChartState. Already rendered labels keep their
     * current form.
     */
    fun setChartType(chartType: ChartType) {
        this.chartType = chartType
    }

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    /**
     * Resolves the resource immediately. The ring picks it up on the next rendered data.
     */
    fun setCurrentProgressDefaultStatusImage(resId: Int) {
        defaultStatusImage = context.getDrawable(resId)
    }

    fun setCurrentProgressExceededStatusImage(resId: Int) {
        exceededStatusImage = context.getDrawable(resId)
    }

    /**
     * The ids are what the chartType style attribute is compared against in init.
     */
    enum class ChartType(val id: Int) {
        OTHER(0), SLEEP(1)
    }
}
