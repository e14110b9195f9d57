package app.effects2

import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.HealthConnectSyncAction
import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState

class HealthConnectSyncEffect<InputState : GlobalState>(val feature: ScheduleHolder) :
        StateHandler<InputState> {
    /**
     * Ignores the state it receives. Every call dispatches the same Load, with the default date
     * range, the home screen and the app as source.
     */
    override suspend fun handle(output: InputState) {
        feature.actionDispatcher
            .dispatch(HealthConnectSyncAction.Load(
                mode = DateRangeMode.DefaultDateRange,
                healthConnectSyncScreen = HealthConnectSyncScreen.HOME_SCREEN,
                healthConnectSyncSource = HealthConnectSyncSource.APP))
    }
}
