/*
 * Handles StepTrackerClicked by casting its generic inputs to concrete types, then applying the
 * items filter to the user's property state.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadEffectHandler<InputState, S, A>(
    private val effects: SolteBexMiddleware,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // These casts throw ClassCastException for any other action or state type.
        action as HomeAction.StepTrackerClicked
        state as GlobalState
        effects.itemsMiddleware.applyFilter(state.userState.userPropertiesState)
    }
}
