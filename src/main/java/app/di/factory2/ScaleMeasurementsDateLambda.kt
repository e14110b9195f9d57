/*
 * Clears stored measurement data for a chosen day by dispatching one action with that date and the
 * current time in milliseconds.
 */
package app.di.factory2

import app.scale.action.ClearMeasurementsDataForDay
import java.time.LocalDate

class ScaleMeasurementsDateLambda(
    private val mapper: ScaleMeasurementsDebugViewStateMapper,
) {
    suspend operator fun invoke(selectedDate: LocalDate) {
        // The time comes from the mapper's time provider, not the system clock, so it follows
        // whatever provider the mapper holds.
        val millis = mapper.timeProvider.getCurrentTimeMillis()
        mapper.actionDispatcher.dispatch(action = ClearMeasurementsDataForDay(selectedDate, millis))
    }
}
