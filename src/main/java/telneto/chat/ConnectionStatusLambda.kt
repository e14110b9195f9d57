/*
 * A suspend function object that dispatches a ChatScreenViewed action for each connection status
 * passed to it, through the mapper's dispatcher, using the source and chat id fixed at
 * construction.
 */
package telneto.chat

import app.effects.TelneToAction
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

internal class ConnectionStatusLambda(
    private val mapper: TelneToChatViewStateMapper,
    private val source: TelneToCoachChatSource,
    private val chatId: String,
) : suspend (StreamChatConnectionStatus) -> Unit {
    override suspend fun invoke(status: StreamChatConnectionStatus) {
        mapper.actionsDispatcher.dispatch(
            TelneToAction.ChatScreenViewed(
                source = source,
                channelId = chatId,
                connectionStatus = status,
            )
        )
    }
}
