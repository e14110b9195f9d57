package events

import actions.ActionFlow

/** Sends a screen's event with its value (the consent screens' screen-viewed with the diet). */
suspend fun <A> ActionFlow<suspend (A) -> Unit>.send(value: A) = action(value)
