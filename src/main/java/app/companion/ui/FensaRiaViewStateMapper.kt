package app.companion.ui

import chat.cache.ChatCacheKey
import app.redux.ActionDispatcher
import app.policy2.NetworkErrorMapper

/**
 * Holds shared dependencies. ShowLoadingAction and DispatchBackAction reach actionsDispatcher
 * through this object.
 */
class FensaRiaViewStateMapper(
    val chatIdGenerator: ChatCacheKey,
    val errorTypeMapper: NetworkErrorMapper,
    val actionsDispatcher: ActionDispatcher,
) {
    /** The key builder of the chat's channel ids. */
    val chatCacheKey: ChatCacheKey get() = chatIdGenerator

    /** Back: closes the chat (DispatchBackAction). */
    suspend fun dispatchBackAction() = DispatchBackAction(this)()

    /** Retry: loads the chat's info again (ShowLoadingAction). */
    suspend fun reloadData() = ShowLoadingAction(this)()
}
