package actions

/**
 * Runs the suspend action an [ActionFlow] carries, so a view state's callback reads as a call.
 */
suspend operator fun ActionFlow<suspend () -> Unit>.invoke() = action()
