/*
 * Builds a StatsChartViewIvory for a given Context. It is used as AndroidView's factory: it sets
 * the chart type, labels, colour, status images, units and locale, and then binds the button and
 * pushes the chart data.
 */
package app.fitness.chart

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.locale.formatting.LocaleInfo
import com.jalvivo.obvibex.fitcommonui.ui.chart.StatsChartViewIvory
import stats.CaloriesStats

internal class StatsChartViewFactory(
    private val chartType: StatsChartViewIvory.ChartType,
    private val averageText: String,
    private val goalText: String,
    private val headerText: String,
    private val progressColor: Color?,
    @DrawableRes private val currentProgressDefaultStatusImage: Int?,
    @DrawableRes private val currentProgressExceededStatusImage: Int?,
    private val measurementUnits: String?,
    private val measurementUnitsShortened: String?,
    private val localeProvider: LocaleInfo,
    private val chartTitle: String?,
    private val clickAction: (() -> Unit)?,
    private val chartState: CaloriesStats,
) : Function1<Context, StatsChartViewIvory> {
    /**
     * Each call creates a new view from the captured values, and the factory keeps no reference to
     * that view.
     */
    override fun invoke(context: Context): StatsChartViewIvory =
        StatsChartViewIvory(context).apply {
            this.chartType = this@StatsChartViewFactory.chartType
            this.averageText = this@StatsChartViewFactory.averageText
            this.goalText = this@StatsChartViewFactory.goalText
            this.headerText = this@StatsChartViewFactory.headerText
            // A null colour or a null image id skips the assignment, so the view keeps its own
            // default. The colour is converted to an ARGB Int for the view.
            this@StatsChartViewFactory.progressColor?.let { this.progressColor = it.toArgb() }
            this@StatsChartViewFactory.currentProgressDefaultStatusImage?.let { this.currentProgressDefaultStatusImage = it }
            this@StatsChartViewFactory.currentProgressExceededStatusImage?.let { this.currentProgressExceededStatusImage = it }
            this.measurementUnits = this@StatsChartViewFactory.measurementUnits
            this.measurementUnitsShortened = this@StatsChartViewFactory.measurementUnitsShortened
            // The average units are always cleared, whatever units are given.
            this.averageMeasurementUnits = null
            this.locale = localeProvider.locale
            bindAddActivityButton(chartTitle, clickAction)
            // The chart data is applied last, after every label, unit and locale setting is in
            // place.
            updateChartState(chartState)
        }
}
