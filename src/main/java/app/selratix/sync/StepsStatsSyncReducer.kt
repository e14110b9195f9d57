/*
 * Turns step-stats sync worker actions into a new StepsStatsSyncWorkerState. invoke lets an
 * instance be passed wherever a plain reducer function is expected, and it delegates to the
 * companion's reduce. Started sets the status to WorkerStatus.Started. Finished sets it to
 * WorkerStatus.Finished carrying the action's result. Any other action returns the state
 * unchanged.
 */
package app.selratix.sync

import workers.sync.WorkerAction.StepsStatsSyncAction
import workers.sync.WorkerStatus

class StepsStatsSyncReducer :
    (StepsStatsSyncWorkerState, StepsStatsSyncAction) -> StepsStatsSyncWorkerState {

    override fun invoke(
        state: StepsStatsSyncWorkerState,
        action: StepsStatsSyncAction
    ): StepsStatsSyncWorkerState = reduce(state, action)

    companion object {
        fun reduce(
            state: StepsStatsSyncWorkerState,
            action: StepsStatsSyncAction
        ): StepsStatsSyncWorkerState =
            when (action) {
                is StepsStatsSyncAction.Started ->
                    state.copy(status = WorkerStatus.Started)
                is StepsStatsSyncAction.Finished ->
                    state.copy(status = WorkerStatus.Finished(action.result))
                else -> state
            }
    }
}
