/*
 * State handler that, given a GlobalState, dispatches LoadStepTrackerData with the default date
 * range, the home screen and the app as sync source.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.StepsAction

class SyncScreenOpenEffect<InputState : Any>(
    val services: StepTrackerFlowStore,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        state as GlobalState
        // Every argument is a fixed constant, so each call dispatches the same action regardless
        // of what the state holds. SyncRequestEffect is the handler that casts to this action
        // type.
        services.actionDispatcher.dispatch(
            action = StepsAction.LoadStepTrackerData(
                dateRange = DateRangeMode.Default,
                syncScreen = HealthConnectSyncScreen.HOME_SCREEN,
                syncSource = HealthConnectSyncSource.APP,
            ),
        )
    }
}
