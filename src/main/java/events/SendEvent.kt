package events

import actions.ActionFlow

/** Sends a screen's event: runs the action it carries (the calorie tracker's banner effects). */
suspend fun send(event: ActionFlow<suspend () -> Unit>) = AiSummaryEventSender.send(event)
