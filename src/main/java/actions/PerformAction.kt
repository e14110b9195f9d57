package actions

/** Runs the click a view state carries (the scanner screens' form of the call). */
suspend fun performAction(actionFlow: ActionFlow<suspend () -> Unit>) = actionFlow.action()
