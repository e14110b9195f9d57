package app.debugpanel

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.worker.WorkerDataRemoved
import app.worker.WorkerDataSaved
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import debugpanel.workerinterval.WorkerIntervalOverrider

public class DebugWorkerMiddlewareImpl(
    private val workerIntervalOverrider: WorkerIntervalOverrider,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : DebugWorkerMiddleware {

    /**
     * The action is dispatched only after the store call returns, so a failing store call sends
     * nothing.
     */
    override suspend fun removeWorkerData(
        type: WorkerType,
    ) {
        workerIntervalOverrider.dataStore.fetchBannerForLocale(type.value)
        actionDispatcher.dispatch(WorkerDataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun setWorkerData(
        type: WorkerType,
        minMinutes: Long,
        maxMinutes: Long,
    ) {
        // minMinutes and maxMinutes are saved as given; their order is not checked here. The store
        // takes the delay (maxMinutes, SetWorkerData's delayMinutes) before the interval.
        workerIntervalOverrider.dataStore.fetchBannerForRange(type.value, maxMinutes, minMinutes)
        actionDispatcher.dispatch(WorkerDataSaved(timeProvider.getCurrentTimeMillis()))
    }
}
