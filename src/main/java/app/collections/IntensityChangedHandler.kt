/*
 * Passes an intensity change to the core middleware with the preview state slice. IntensityChanged
 * holds no value, so the new intensity is not handed over here.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.IntensityChanged, applies the preview's intensity.
 */
class IntensityChangedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.IntensityChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.IntensityChanged, state: GlobalState) {
        owner.trainingsCoreMiddleware.changeIntensity(state.trainingsState.caltaTixState)
    }
}
