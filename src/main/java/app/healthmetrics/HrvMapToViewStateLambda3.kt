/*
 * Suspending callback that dispatches the debug action that clears all data for the given calendar
 * date.
 */
package app.healthmetrics

import java.time.LocalDate
import healthmetrics.HealthDebugAction

class HrvMapToViewStateLambda3(val mapper: HrvViewStateMapper) : suspend (LocalDate) -> Unit {
    override suspend operator fun invoke(date: LocalDate) {
        mapper.actionDispatcher.dispatch(HealthDebugAction.ClearAllDataForDate(date))
    }
}
