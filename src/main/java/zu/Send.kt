package zu

import actions.ActionFlow

/**
 * Sends [value] to the view state's flow: runs its action with the value in the caller's coroutine
 * (the form the AI summary's dish effects call, `loaded.primaryFlow.send(text)`).
 */
suspend fun <T> ActionFlow<suspend (T) -> Unit>.send(value: T) {
    action(value)
}
