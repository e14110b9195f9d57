/*
 * Re-applies the display settings and chart data to an existing StatsChartViewIvory. It is used as
 * AndroidView's update function, so it repeats the factory's setup except for the chart type,
 * which stays as it was when the view was created.
 */
package app.fitness.chart

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.locale.formatting.LocaleInfo
import com.jalvivo.obvibex.fitcommonui.ui.chart.StatsChartViewIvory
import stats.CaloriesStats

internal class StatsChartViewUpdater(
    private val averageText: String,
    private val goalText: String,
    private val headerText: String,
    private val progressColor: Color?,
    @DrawableRes private val defaultStatusImage: Int?,
    @DrawableRes private val exceededStatusImage: Int?,
    private val measurementUnits: String?,
    private val measurementUnitsShortened: String?,
    private val localeProvider: LocaleInfo,
    private val chartTitle: String?,
    private val clickAction: (() -> Unit)?,
    private val chartState: CaloriesStats,
) : Function1<StatsChartViewIvory, Unit> {
    /**
     * The updater runs on the existing view each time AndroidView applies an update, so every
     * assignment here must be safe to repeat.
     */
    override fun invoke(statsChartView: StatsChartViewIvory) {
        statsChartView.apply {
            this.averageText = this@StatsChartViewUpdater.averageText
            this.goalText = this@StatsChartViewUpdater.goalText
            this.headerText = this@StatsChartViewUpdater.headerText
            // A null input skips the assignment, so a colour or image set earlier stays on the
            // view. Units are different: they are assigned directly, so null units clear the
            // previous value.
            this@StatsChartViewUpdater.progressColor?.let { this.progressColor = it.toArgb() }
            defaultStatusImage?.let { this.currentProgressDefaultStatusImage = it }
            exceededStatusImage?.let { this.currentProgressExceededStatusImage = it }
            this.measurementUnits = this@StatsChartViewUpdater.measurementUnits
            this.measurementUnitsShortened = this@StatsChartViewUpdater.measurementUnitsShortened
            // The average units are cleared again on every update, the same as at creation.
            this.averageMeasurementUnits = null
            this.locale = localeProvider.locale
            bindAddActivityButton(chartTitle, clickAction)
            // The chart state is pushed after the button binding, so the latest CaloriesStats is
            // shown each time.
            updateChartState(chartState)
        }
    }
}
