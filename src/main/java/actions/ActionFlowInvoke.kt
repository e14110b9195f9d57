package actions

/**
 * Runs the suspend action an [ActionFlow] carries, so a view state's callback reads as a call.
 */
suspend operator fun ActionFlow<suspend () -> Unit>.invoke() = action()

/**
 * The one-argument form: runs the carried action with [value] (a step, an item...).
 */
suspend operator fun <A> ActionFlow<suspend (A) -> Unit>.invoke(value: A) = action(value)
