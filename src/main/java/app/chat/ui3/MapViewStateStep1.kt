/*
 * Dispatches ChatAction.AuthorizeInChat(true) through the mapper's action dispatcher on each
 * suspending invocation.
 */
package app.chat.ui3

import app.chat.effects.ChatAction

class MapViewStateStep1(
    private val mapper: ChatListViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChatAction.AuthorizeInChat(true),
        )
    }
}
