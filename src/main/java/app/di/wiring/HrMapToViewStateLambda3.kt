/*
 * Dispatches a request to clear the stored bpm data for the selected date only.
 */
package app.di.wiring

import analytics.bracelet.ClearBpmsDataForDay
import java.time.LocalDate

class HrMapToViewStateLambda3(
    private val mapper: BandHrViewStateMapper,
) {
    suspend operator fun invoke(selectedDate: LocalDate) {
        mapper.actionDispatcher.dispatch(ClearBpmsDataForDay(selectedDate))
    }
}
