/*
 * On a Deactivate action, the backend middleware's loadScreenConsents receives the bracelets,
 * hardware and consents states from global state, then the action's deactivation scenario, in that
 * order.
 */
package app.effects2

import analytics.bracelet.DeviceAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadDataEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<DeviceAction.DeactivateGroup.Deactivate, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DeviceAction.DeactivateGroup.Deactivate, state: GlobalState) {
        dependencies.braceletsBackendMiddleware.loadScreenConsents(
            state.braceletsState,
            state.hardwareState,
            state.consentsState,
            action.deactivationScenario,
        )
    }
}
