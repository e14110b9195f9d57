package events

import actions.ActionFlow

/**
 * Sends a screen's event: runs the action the event carries (written from its callers: the fasting screen runs its
 * view event with it on each phase change; the calorie feedback form sends its answers as the event's payload).
 */
object AiSummaryEventSender {
    suspend fun send(event: ActionFlow<suspend () -> Unit>) = event.action()

    fun collect(flow: ActionFlow<() -> Unit>) = flow.action()

    suspend fun <T> sendWithPayload(flow: ActionFlow<suspend (T) -> Unit>, payload: T) {
        flow.action(payload)
    }

    /** The payload form under send's name (the scale debug panel's scenario and activation source picks). */
    suspend fun <T> send(event: ActionFlow<suspend (T) -> Unit>, value: T) = event.action(value)
}
