package app.service.di

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Date fixed at construction; launching after midnight still loads that earlier day.
 */
class WaterDrunkTodayJob(private val middleware: BriroRaMiddlewareImpl, private val date: LocalDate) {
    // Returns the deferred result so the caller can await it
    fun launch(scope: CoroutineScope) =
        scope.async { middleware.loadWaterDrunkForDateUseCase(date) }
}
