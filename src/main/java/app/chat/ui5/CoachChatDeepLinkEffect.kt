/*
 * Suspend effect that, when openCoachChat is set, opens the coach chat for the handler's current
 * channel and marks the opening as coming from a deep link.
 */
package app.chat.ui5

import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import io.getstream.chat.android.models.Channel
import app.ui.chat.ChatMessageHandler

internal class CoachChatDeepLinkEffect(
    private val openCoachChat: Boolean,
    private val onCoachChatOpen: (Channel, CoachChatProfileSource) -> Unit,
    private val viewModel: ChatMessageHandler
) {
    suspend operator fun invoke() {
        if (openCoachChat) {
            onCoachChatOpen(
                viewModel.channel(),
                CoachChatProfileSource.DEEP_LINK
            )
        }
    }
}
