/*
 * Handles SetTargetSteps the way CheckEffectHandler handles target sleep: the current bracelets
 * state and the action's target step count go to the config middleware's setTargetSteps.
 */
package app.effects2

import analytics.bracelet.BandAction2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ValidateEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BandAction2.SettingsAction.SetTargetSteps, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.SettingsAction.SetTargetSteps, state: GlobalState) {
        dependencies.braceletsConfigMiddleware.setTargetSteps(state.braceletsState, action.targetSteps)
    }
}
