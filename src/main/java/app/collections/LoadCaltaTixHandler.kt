/*
 * Loads the workout preview from its state slice. InitializeCaltaTixBlock dispatches the Load
 * action this handler reacts to whenever its state is entered.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.Load, loads the workout preview.
 */
class LoadCaltaTixHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.Load, state: GlobalState) {
        owner.trainingsCoreMiddleware.loadCaltaTix(state.trainingsState.caltaTixState)
    }
}
