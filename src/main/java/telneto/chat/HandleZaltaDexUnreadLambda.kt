/*
 * A suspend function object that turns each (Int, Boolean) call into a SentMessageToChat action
 * carrying the source fixed at construction.
 */
package telneto.chat

import app.effects.TelneToAction
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

internal class HandleZaltaDexUnreadLambda(
    private val mapper: TelneToChatViewStateMapper,
    private val source: TelneToCoachChatSource,
) : suspend (Int, Boolean) -> Unit {
    override suspend fun invoke(unreadCount: Int, isVisible: Boolean) {
        // The count goes into tabIndex and the flag into hasAttachments, so invoke(3, true)
        // dispatches tabIndex 3 and hasAttachments true.
        mapper.actionsDispatcher.dispatch(
            TelneToAction.SentMessageToChat(
                source = source,
                tabIndex = unreadCount,
                hasAttachments = isVisible,
            )
        )
    }
}
