/*
 * Hosts the view-based StatsChartViewIvory inside Compose through AndroidView. The factory builds
 * and fully configures the view once, and the updater re-applies every setting except the chart
 * type on later passes. Both are remembered objects, so AndroidView gets the same instances across
 * recompositions until one of their inputs changes.
 */
package app.fitness.chart

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.compose2.LocalLocale
import com.jalvivo.obvibex.fitcommonui.ui.chart.StatsChartViewIvory
import stats.CaloriesStats

@Composable
internal fun StatsChart(
    chartState: CaloriesStats,
    modifier: Modifier,
    headerText: String,
    averageText: String,
    goalText: String,
    progressColor: Color?,
    @DrawableRes defaultStatusImage: Int?,
    @DrawableRes exceededStatusImage: Int?,
    measurementUnits: String?,
    measurementUnitsShortened: String? = null,
    chartType: StatsChartViewIvory.ChartType = StatsChartViewIvory.ChartType.OTHER,
    chartTitle: String? = null,
    clickAction: (() -> Unit)? = null,
) {
    // The locale comes from the composition, so a locale change re-keys both remembered objects
    // and the view is re-formatted.
    val localeProvider = LocalLocale.current
    // The keys are compared with equals, so a new factory instance is built only when an input
    // differs. AndroidView calls its factory only when it creates the view, so later factory
    // instances do not rebuild an existing chart.
    val factory = remember(
        chartType,
        averageText,
        goalText,
        headerText,
        progressColor,
        defaultStatusImage,
        exceededStatusImage,
        measurementUnits,
        measurementUnitsShortened,
        localeProvider,
        chartTitle,
        clickAction,
        chartState,
    ) {
        StatsChartViewFactory(
            chartType = chartType,
            averageText = averageText,
            goalText = goalText,
            headerText = headerText,
            progressColor = progressColor,
            currentProgressDefaultStatusImage = defaultStatusImage,
            currentProgressExceededStatusImage = exceededStatusImage,
            measurementUnits = measurementUnits,
            measurementUnitsShortened = measurementUnitsShortened,
            localeProvider = localeProvider,
            chartTitle = chartTitle,
            clickAction = clickAction,
            chartState = chartState,
        )
    }

    // The chart type is only applied when the view is created, so it is not a key here.
    val updater = remember(
        averageText,
        goalText,
        headerText,
        progressColor,
        defaultStatusImage,
        exceededStatusImage,
        measurementUnits,
        measurementUnitsShortened,
        localeProvider,
        chartTitle,
        clickAction,
        chartState,
    ) {
        // A new updater instance gives AndroidView a new update function, which re-applies all
        // settings to the existing view. A clickAction lambda that is not stable across
        // recompositions would create a new updater on every pass.
        StatsChartViewUpdater(
            averageText = averageText,
            goalText = goalText,
            headerText = headerText,
            progressColor = progressColor,
            defaultStatusImage = defaultStatusImage,
            exceededStatusImage = exceededStatusImage,
            measurementUnits = measurementUnits,
            measurementUnitsShortened = measurementUnitsShortened,
            localeProvider = localeProvider,
            chartTitle = chartTitle,
            clickAction = clickAction,
            chartState = chartState,
        )
    }

    // AndroidView creates the view with the factory and then runs the updater on it.
    AndroidView(factory = factory, modifier = modifier, update = updater)
}
