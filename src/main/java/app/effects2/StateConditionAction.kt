package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.SleepDashboardAction
import redux.ReduxAction

/**
 * On entering the state, dispatches the sleep Load with the default date range, the home screen
 * and the app as source, as the heart rate feature's start state does for its data.
 */
class StateConditionAction(
    private val owner: SleepSessionSideEffects
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(object : StateHandler<GlobalState> {
            override suspend fun handle(state: GlobalState) {
                owner.actionDispatcher.dispatch(
                    SleepDashboardAction.Load(
                        DateRangeMode.Default,
                        HealthConnectSyncScreen.HOME_SCREEN,
                        HealthConnectSyncSource.APP,
                    )
                )
            }
        })
    }
}
