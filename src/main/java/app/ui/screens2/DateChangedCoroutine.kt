/*
 * On a date, dispatches a ClearSleepDataForDay action carrying that date through the mapper's
 * dispatcher; its shape matches the deleteForDayClicked slot.
 */
package app.ui.screens2

import analytics.bracelet.ClearSleepDataForDay
import java.time.LocalDate

internal class DateChangedCoroutine(
        private val mapper: SleepStatsViewStateMapper,
): suspend (LocalDate) -> Unit {
    override suspend operator fun invoke(date: LocalDate) {
        mapper.actionDispatcher.dispatch(
                action = ClearSleepDataForDay(
                        localDate = date,
                ),
        )
    }
}
