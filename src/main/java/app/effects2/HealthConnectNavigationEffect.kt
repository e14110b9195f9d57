/*
 * Ignores its state argument and, through the actionDispatcher of the HrvDataFeature held as
 * navigator, dispatches one HealthDebugAction.Load per call. The action uses the default date
 * range, the home screen and the app as sync source.
 */
package app.effects2

import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.HealthDebugAction

class HealthConnectNavigationEffect<InputState>(
    private val navigator: HrvDataFeature,
) : StateHandler<InputState> {
    override suspend fun handle(p0: InputState) {
        navigator.actionDispatcher.dispatch(
            HealthDebugAction.Load(
                DateRangeMode.DefaultDateRange,
                HealthConnectSyncScreen.HOME_SCREEN,
                HealthConnectSyncSource.APP,
            ),
        )
    }
}
