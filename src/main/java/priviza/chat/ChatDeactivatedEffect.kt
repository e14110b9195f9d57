/*
 * Runs the loaded screen's chat-blocked action once the assistant reports DEACTIVATED; a null
 * subscription, any other state or a non-loaded screen does nothing.
 */
package priviza.chat

import ai.companion.chat.AiBotSubscriptionState
import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState

internal suspend fun ChatDeactivatedEffect(
    assistantState: AiBotSubscriptionState?,
    viewState: ChatScreenState
) {
    if (assistantState?.assistantState == AiAssistantState.DEACTIVATED) {
        val loaded =
            viewState as? ChatScreenState.Loaded
        loaded?.onChatBlocked?.action()
    }
}
