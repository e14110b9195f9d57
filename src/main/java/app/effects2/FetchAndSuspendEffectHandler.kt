/*
 * Handles SetScreenLightOnWristTurn by passing only the action's enable flag to the config
 * middleware. Unlike the target-sleep and target-steps handlers, it supplies no bracelets state.
 */
package app.effects2

import analytics.bracelet.BandAction2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchAndSuspendEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BandAction2.SettingsAction.SetScreenLightOnWristTurn, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.SettingsAction.SetScreenLightOnWristTurn, state: GlobalState) {
        dependencies.braceletsConfigMiddleware.setScreenLightOnWristTurn(action.enable)
    }
}
