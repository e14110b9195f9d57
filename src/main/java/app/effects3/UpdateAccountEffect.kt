/*
 * Reacts to ScaleAction.ContactSupportClicked by passing the action's source and the user
 * properties state to the owner's scaleMiddleware.requestSupport.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class UpdateAccountEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        val action = p1 as ScaleAction.ContactSupportClicked
        val state = p2 as GlobalState
        val userState = state.userState
        // The properties state is passed as it is, whatever its LoadState, unlike effects that
        // cast it to Loaded.
        owner.scaleMiddleware.requestSupport(action.source, userState.userPropertiesState)
    }
}
