/*
 * Combines three per-worker reducers into one reducer over WorkersState. Each action is routed by
 * its sealed family to the matching worker reducer, which receives only that worker's slice of
 * state. The result is copied back into a new WorkersState, and the other two slices stay
 * unchanged.
 */
package workers.sync

import app.band.sync.BandDataSyncReducer
import app.selratix.sync.StepsStatsSyncReducer
import app.workers.dailyactivitysync.DailyActivitySyncReducer

class WorkersReducer(
    private val dailyActivitySyncWorkerReducer: DailyActivitySyncReducer,
    private val bandDataSyncWorkerReducer: BandDataSyncReducer,
    private val stepsStatsSyncWorkerReducer: StepsStatsSyncReducer,
) : (WorkersState, WorkerAction) -> WorkersState {
    override fun invoke(state: WorkersState, action: WorkerAction): WorkersState {
        // Matching on the family type rather than on single actions means that a new action added
        // to a family reaches its reducer without any change here.
        return when (action) {
            is WorkerAction.DailyActivitySyncAction -> state.copy(
                dailyActivitySyncWorkerState = dailyActivitySyncWorkerReducer(
                    state.dailyActivitySyncWorkerState,
                    action,
                ),
            )
            is WorkerAction.BandDataSyncAction -> state.copy(
                bandDataSyncWorkerState = bandDataSyncWorkerReducer(
                    state.bandDataSyncWorkerState,
                    action,
                ),
            )
            is WorkerAction.StepsStatsSyncAction -> state.copy(
                stepsStatsSyncWorkerState = stepsStatsSyncWorkerReducer(
                    state.stepsStatsSyncWorkerState,
                    action,
                ),
            )
            else -> state
        }
    }
}
