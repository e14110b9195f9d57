package app.calorie.feedback

import actions.ActionFlow

/**
 * Sends a payload through a view state callback.
 */
internal object AiSummaryEventSender {
    suspend fun <T> sendWithPayload(flow: ActionFlow<suspend (T) -> Unit>, payload: T) {
        flow.action(payload)
    }
}
