/*
 * On a SetupNowClicked action, starts scale activation with the activation source and user
 * properties taken from the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SaveHandler2<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ScaleAction.SetupNowClicked
        val globalState = state as GlobalState

        // Every argument comes from state, so the action serves only as the trigger.
        store.scaleMiddleware.activateScale(
            source = globalState.scaleState.activationSource,
            userPropertiesState = globalState.userState.userPropertiesState
        )
    }
}
