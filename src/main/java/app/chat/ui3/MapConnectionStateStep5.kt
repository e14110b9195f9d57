/*
 * Reports that the chat list screen was viewed by dispatching TelneToAction.ChatListScreenViewed
 * through the mapper's dispatcher, carrying the connection state's string form.
 */
package app.chat.ui3

import app.effects.TelneToAction
import io.getstream.chat.android.models.ConnectionState

class MapConnectionStateStep5(
    private val mapper: ChatListViewStateMapper
): suspend (ConnectionState) -> Unit {
    override suspend fun invoke(
        connectionState: ConnectionState
    ) {
        mapper.actionDispatcher.dispatch(
            TelneToAction.ChatListScreenViewed(connectionState.toString())
        )
    }
}
