/*
 * Ignores the state it is handed and always dispatches the same HealthDataAction.Load through the
 * feature's action dispatcher. That action uses the default date range, the home screen as sync
 * screen and the app as sync source.
 */
package app.effects2

import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.HealthDataAction
import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState

class HealthConnectSyncEffect<InputState : GlobalState>(val feature: HeartRateFeature) :
        StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        feature.actionDispatcher
            .dispatch(HealthDataAction.Load(
                dateRange = DateRangeMode.Default,
                syncScreen = HealthConnectSyncScreen.HOME_SCREEN,
                syncSource = HealthConnectSyncSource.APP))
    }
}
