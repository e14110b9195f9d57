/*
 * On a chart tap, reads the date and plotted weight at the index, which must fall within the
 * chart's 28 dates, and dispatches ScaleMeasGraphTap with a message looked up by formatArg.
 */
package scale.viewstate

import app.events3.WeightChartData
import app.scale.action.ScaleAction
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import allevel.WeightHistoryEntry

class WeightViewStateMapperContinuation(
    val weightRecordsByDate: Map<LocalDate, List<WeightHistoryEntry>>,
    val mapper: WeightViewStateMapper,
     val formatArg: Int
) {
    suspend operator fun invoke( index: Int,chartState: WeightChartData) {
        val date = chartState.dates[index]
        val weight = chartState.weightValues[index].toString()
        val records = weightRecordsByDate[date] ?: emptyList()
        val message = mapper.localeHelper.getString2(formatArg)
        // daysFromCurrent is 3 for a point three days before today; isSingleData holds for dates
        // with fewer than two records.
        val event = ScaleAction.ScaleMeasGraphTap(
            weight = weight,
            daysFromCurrent = date.until(mapper.timeProvider.getLocalDate(), ChronoUnit.DAYS).toInt(),
            isSingleData = records.size < 2,
            message = message
        )
        mapper.actionDispatcher.dispatch(event)
    }
}
