/*
 * A suspendable step that holds a loaded chat state, feature access settings and a chat source,
 * and when invoked passes all three to startCoachChat with the mapper as receiver.
 */
package telneto.chat

import app.chat.effects.StreamChatState
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

class ZaltaDexLoadedChatStep(
    private val mapper: TelneToChatViewStateMapper,
    private val coachChatData: StreamChatState.Loaded,
    private val coachChatSettings: FeatureAccessState,
    private val coachChatSource: TelneToCoachChatSource,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        with(mapper) {
            // Called directly rather than launched, so invoke returns only after startCoachChat
            // does.
            startCoachChat(coachChatData, coachChatSettings, coachChatSource)
        }
    }
}
