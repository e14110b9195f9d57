/*
 * Makes the same call as the chat step: its three captured values go to startCoachChat with the
 * mapper as receiver.
 */
package telneto.chat

import app.chat.effects.StreamChatState
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

class ZaltaDexLoadedFallbackStep(
    private val mapper: TelneToChatViewStateMapper,
    private val coachChatData: StreamChatState.Loaded,
    private val coachChatSettings: FeatureAccessState,
    private val coachChatSource: TelneToCoachChatSource,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        with(mapper) {
            // Values are fixed at construction, so each invocation starts the chat with the same
            // data.
            startCoachChat(coachChatData, coachChatSettings, coachChatSource)
        }
    }
}
