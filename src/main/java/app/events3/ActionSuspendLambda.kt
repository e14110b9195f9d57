package app.events3

import actions.ActionFlow

// Runs the suspend action held by the flow.
@JvmName("ActionSuspendLambda")
suspend fun ActionFlow<suspend () -> Unit>.action() {
    // Suspends until the stored action returns; its exceptions reach the caller.
    action.invoke()
}
