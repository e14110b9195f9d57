/*
 * Forwards the preview's cool-down toggle to the core middleware. The action holds no on/off flag,
 * so only the preview state slice goes along.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.CoolDownToggled, toggles the preview's cool-down.
 */
class CoolDownToggledHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.CoolDownToggled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.CoolDownToggled, state: GlobalState) {
        owner.trainingsCoreMiddleware.toggleCoolDown(state.trainingsState.caltaTixState)
    }
}
