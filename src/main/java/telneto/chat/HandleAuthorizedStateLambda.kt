/*
 * A suspend function object that holds a loaded chat state, a feature access state and a source,
 * and passes them to the mapper's startCoachChat each time it is invoked.
 */
package telneto.chat

import app.chat.effects.StreamChatState
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

internal class HandleAuthorizedStateLambda(
    private val mapper: TelneToChatViewStateMapper,
    private val chatState: StreamChatState.Loaded,
    private val channelState: FeatureAccessState,
    private val source: TelneToCoachChatSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.startCoachChat(chatState, channelState, source)
    }
}
