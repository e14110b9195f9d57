package events

import actions.ActionFlow

/**
 * Runs the action a view state carries for the screen to send (written from its callers: the
 * fasting screen runs its view event with it on each phase change).
 */
object AiSummaryEventSender {

    fun collect(flow: ActionFlow<() -> Unit>) = flow.action()
}
