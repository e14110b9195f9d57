/*
 * Holds what the chat UI needs about the AI bot: its assistant state, the id of the message being
 * generated, error and indicator flags, and callbacks for user actions.
 */
package ai.companion.chat

import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState

data class AiBotSubscriptionState(
    val assistantState: AiAssistantState,
    val generatingMessageId: String?,
    val isGenerationError: Boolean,
    val showCancelWaiting: Boolean,
    val showTypingIndicator: Boolean,
    val allowSendNewMessage: Boolean,
    val onCancelWaiting: () -> Unit,
    val onUserSendMessage: () -> Unit,
    val onRetrySendMessage: () -> Unit,
    val onAiMessageAnimationFinished: () -> Unit,
)
