package events

import actions.ActionFlow

/**
 * Sends a screen's event: runs the action the event carries (written from its callers: the fasting screen runs its
 * view event with it on each phase change).
 */
object AiSummaryEventSender {
    suspend fun send(event: ActionFlow<suspend () -> Unit>) = event.action()

    fun collect(flow: ActionFlow<() -> Unit>) = flow.action()
}
