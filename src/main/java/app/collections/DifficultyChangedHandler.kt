/*
 * Applies a difficulty change through the core middleware. DifficultyChanged has no fields, so the
 * chosen level is not in the action and only the preview state slice is passed.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.DifficultyChanged, applies the preview's new difficulty.
 */
class DifficultyChangedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.DifficultyChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.DifficultyChanged, state: GlobalState) {
        owner.trainingsCoreMiddleware.changeDifficulty(state.trainingsState.caltaTixState)
    }
}
