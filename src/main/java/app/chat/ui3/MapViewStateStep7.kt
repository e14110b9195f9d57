/*
 * Dispatches ChatAction.UpdateChatInfoData through the mapper's dispatcher, the same action
 * MapViewStateStep2 sends.
 */
package app.chat.ui3

import app.chat.effects.ChatAction

class MapViewStateStep7(
    private val mapper: ChatListViewStateMapper
): suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChatAction.UpdateChatInfoData
        )
    }
}
