package app.service.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Each launch starts a fresh load; results are never cached here.
 */
class TotalWaterDrunkJob(private val middleware: BriroRaMiddlewareImpl) {
    // Returns the deferred result so the caller can await it
    fun launch(scope: CoroutineScope) =
        scope.async { middleware.loadTotalWaterDrunkUseCase() }
}
