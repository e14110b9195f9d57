/*
 * For a save-mock-data action, hands the action's data records to the heart rate middleware's
 * syncPendingRecords; no global state is passed along with them.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

class StartTimerStep<
    InputState,
    S,
    A,
    >(
    val store: HeartRateFeature,
) : ReduceHandler<HealthDataAction.SaveMockData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthDataAction.SaveMockData, state: GlobalState) {
        store.heartRateDataMiddleware.syncPendingRecords(
            records = action.data,
        )
    }
}
