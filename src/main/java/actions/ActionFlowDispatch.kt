package actions

/** Runs the action a view state's [ActionFlow] carries (the call form of the consent screen's close). */
suspend fun ActionFlow<suspend () -> Unit>.dispatch() = action()
