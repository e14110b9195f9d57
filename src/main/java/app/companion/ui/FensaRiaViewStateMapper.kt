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
)
