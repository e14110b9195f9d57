/*
 * Dispatches ChatAction.UpdateChatInfoData through the mapper's dispatcher on each call, taking no
 * arguments.
 */
package app.chat.ui3

import app.chat.effects.ChatAction

class MapViewStateStep2(
    private val mapper: ChatListViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChatAction.UpdateChatInfoData
        )
    }
}
