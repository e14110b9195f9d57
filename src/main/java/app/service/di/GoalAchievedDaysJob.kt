package app.service.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import brirora.BandUpdateState

/**
 * Each launch reruns the use case with the action fixed at construction.
 */
class GoalAchievedDaysJob(
    private val middleware: BriroRaMiddlewareImpl,
    private val action: BandUpdateState
) {
    // Returns the deferred result so the caller can await it
    fun launch(scope: CoroutineScope) =
        scope.async { middleware.loadGoalAchievedDaysUseCase(action) }
}
