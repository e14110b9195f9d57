/*
 * Feeds history results to the handler's actionDispatcher: a success's data, cast to a list of
 * CustomActivityHistoryEntry, is dispatched as LoadedHistory, while a failure is first logged with
 * its throwable and then dispatched as FailedLoad.
 */
package customactivity3

import healthmetrics.LoadedHistory
import app.health.model.CustomActivityHistoryEntry
import healthmetrics.FailedLoad
import healthmetrics.CustomActivityAction
import kotlinx.coroutines.flow.FlowCollector
import usecase.Result
import timber.log.Timber

class CustomActivityHistoryCollector<T>(private val middleware: CustomActivityActionHandler) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        val dispatcher = middleware.actionDispatcher
        when (value) {
            is Result.Success -> dispatcher.dispatch(LoadedHistory(value.data as List<CustomActivityHistoryEntry>))
            is Result.Failure -> {
                // Logging comes before dispatch, so the error and its stack trace are recorded
                // even if dispatching throws.
                Timber.e(value.error, "Failed to load custom activity history")
                dispatcher.dispatch(FailedLoad(value.error))
            }
        }
    }
}
