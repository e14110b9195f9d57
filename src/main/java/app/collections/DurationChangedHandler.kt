/*
 * Passes a duration change to the core middleware with the preview state slice. The action carries
 * no duration value, so none is handed over here.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.DurationChanged, applies the preview's duration.
 */
class DurationChangedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.DurationChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.DurationChanged, state: GlobalState) {
        owner.trainingsCoreMiddleware.changeDuration(state.trainingsState.caltaTixState)
    }
}
