package events

import actions.ActionFlow

/** Sends a screen's event: runs the action the event carries. */
object AiSummaryEventSender {
    suspend fun send(event: ActionFlow<suspend () -> Unit>) = event.action()
}
