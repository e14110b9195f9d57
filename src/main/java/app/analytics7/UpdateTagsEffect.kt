/*
 * Forwards the tag list from an UpdateTags action to the handler's suspending updateTags; an empty
 * list is passed on as is.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class UpdateTagsEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.UpdateTags, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.UpdateTags, state: GlobalState) = sideEffects.middleware.updateTags(action.tags)
}
