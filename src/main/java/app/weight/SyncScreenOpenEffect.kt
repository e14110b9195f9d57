/*
 * Every time it handles a state, dispatches WeightAction.Load for the extended date range, tagged
 * with the home screen and the app as source, whatever that state holds.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.WeightAction

class SyncScreenOpenEffect<InputState : Any>(private val actions: WeightStoreConfig) :
    StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        val subscriptionState = state as GlobalState
        // On this action, SyncReducer turns Initial or Error data into Loading, and
        // SyncStartedEffect reacts by calling startSync.
        actions.actionDispatcher.dispatch(
            WeightAction.Load(
                dateRange = DateRangeMode.Extended,
                syncScreen = HealthConnectSyncScreen.HOME_SCREEN,
                syncSource = HealthConnectSyncSource.APP
            )
        )
    }
}
