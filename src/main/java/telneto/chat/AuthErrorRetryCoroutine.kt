package telneto.chat

import app.chat.effects.StreamChatState
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

// Starts the coach chat again with the captured state, config and source.
internal class AuthErrorRetryCoroutine(
    private val mapper: TelneToChatViewStateMapper,
    private val viewState: StreamChatState.Loaded,
    private val chatConfig: FeatureAccessState,
    private val source: TelneToCoachChatSource,
) : suspend () -> Unit {

    /**
     * Replays the start with the values captured at construction, not the current state, config or
     * source.
     */
    override suspend fun invoke() {
        mapper.startCoachChat(viewState, chatConfig, source)
    }
}
