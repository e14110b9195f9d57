package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The tag list is forwarded as is, even when it is empty.
 */
class UpdateTagsEffect<InputState, S : GlobalState, A : OneSignalAction.UpdateTags>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.updateTags(action.tags)
}
