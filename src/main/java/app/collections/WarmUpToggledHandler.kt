/*
 * Passes a warm-up toggle to the trainings middleware, which gets the current CaltaTix state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.WarmUpToggled, toggles the preview's warm-up.
 */
class WarmUpToggledHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.WarmUpToggled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.WarmUpToggled, state: GlobalState) {
        // The whole CaltaTix state is read when the action arrives; the action itself carries
        // nothing that is used.
        owner.trainingsCoreMiddleware.toggleWarmUp(state.trainingsState.caltaTixState)
    }
}
