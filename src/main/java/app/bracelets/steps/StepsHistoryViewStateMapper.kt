/*
 * Turns a group of steps data points into one list row by summing their step counts and keeping
 * every id. The row's time, icon and source all come from the first point only. The dispatcher is
 * public so the handlers built on this mapper can send their actions through it.
 */
package app.bracelets.steps

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.formatting2.TitledLabel
import app.locale.formatting.LocalizedStrings
import app.screens.StepsDataItemProps
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.redux.ActionDispatcher
import com.jalvivo.workoutme.R
import health.steps.StepsDataPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class StepsHistoryViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val dateFormatProvider: DateFormatProvider,
    val timeFormatProvider: TitledLabel,
) {
    fun toDataPointUiModel(
        dataPoints: List<StepsDataPoint>,
        locale: Locale
    ): StepsDataItemProps {
        // Ids keep input order and are copied into an ArrayList for the props.
        val ids = dataPoints.map { it.id }
        // Counts are added, e.g. points of 1200 and 800 give a row of 2000.
        val totalSteps = dataPoints.sumOf { it.stepsCount }
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one point.
        val firstDataPoint = dataPoints.first()
        // The start time is placed on today's date so it can be formatted as a Date
        val formattedTime = SimpleDateFormat(timeFormatProvider.title, locale).format(
            Date.from(
                firstDataPoint.startTime.toLocalTime().atDate(LocalDate.now())
                    .atZone(ZoneId.systemDefault()).toInstant()
            )
        )
        // Manual entries get the edit icon, BLE_DEVICE the ft icon, and any other source the
        // generic device icon.
        val icon = when (firstDataPoint.source) {
            HealthDataPointSource.MANUAL -> R.drawable.ic_edit
            HealthDataPointSource.BLE_DEVICE -> R.drawable.ic_ft_2px
            else -> R.drawable.ic_device
        }
        return StepsDataItemProps(
            ids = ArrayList(ids),
            time = formattedTime,
            stepsCount = totalSteps,
            iconRes = icon,
            source = firstDataPoint.source
        )
    }
}
