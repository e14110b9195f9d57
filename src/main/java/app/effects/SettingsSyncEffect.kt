package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SettingsSyncEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.ChangeMetrics, GlobalState, ReduxAction> {
    /**
     * Pairs the new metrics from the action with the screen source saved in telneToState.
     */
    override suspend fun reduce(
        action: TelneToAction.ChangeMetrics,
        state: GlobalState,
    ) = deps.telneToMiddleware.openMeasureUpdate(action.metrics, state.telneToState.screenSource)
}
