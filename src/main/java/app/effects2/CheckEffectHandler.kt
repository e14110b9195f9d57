/*
 * Handles SetTargetSleep by passing the current bracelets state and the action's sleep minutes to
 * the config middleware's setTargetSleep. No other state is read.
 */
package app.effects2

import analytics.bracelet.BandAction2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CheckEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BandAction2.SettingsAction.SetTargetSleep, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.SettingsAction.SetTargetSleep, state: GlobalState) {
        dependencies.braceletsConfigMiddleware.setTargetSleep(state.braceletsState, action.sleepMinutes)
    }
}
