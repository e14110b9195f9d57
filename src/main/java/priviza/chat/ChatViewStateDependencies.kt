/*
 * Holds the chat cache key and the action dispatcher that chat effects use.
 */
package priviza.chat

import chat.cache.ChatCacheKey
import app.redux.ActionDispatcher

class ChatViewStateDependencies(
    val streamChatIdGenerator: ChatCacheKey,
    val actionDispatcher: ActionDispatcher,
)
