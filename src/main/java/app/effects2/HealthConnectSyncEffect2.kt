/*
 * On entering its state, dispatches a sleep dashboard load for the default date range, tagged with
 * the home screen and the app as its sync source. The invoker is passed along with the action, and
 * the dispatcher comes from the health connect effects.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import app.sideeffect.OnEnterSideEffectInvoker
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.SleepDashboardAction

internal class HealthConnectSyncEffect2<InputState : GlobalState>(
    private val sideEffects: HealthConnectSideEffects
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState, invoker: OnEnterSideEffectInvoker) {
        // The last argument is positional after two named ones, which Kotlin accepts only when it
        // sits in its declared position.
        sideEffects.actionDispatcher.dispatch(
            SleepDashboardAction.Load(
                dateRangeMode = DateRangeMode.DefaultDateRange.instance,
                source = HealthConnectSyncScreen.HOME_SCREEN,
                HealthConnectSyncSource.APP
            ), invoker
        )
    }
}
