package actions

/**
 * The form of [ActionFlow] whose callers name its parts [defaultValue] and [actionEmitter] (the
 * action it carries), as the welcome screen's mapper builds them, depending on nothing. Its first
 * parameter takes only null, so a positional `ActionFlow(x, action)` with any other value stays the
 * constructor's (and with null gives the same flow).
 */
fun <T> ActionFlow(defaultValue: Nothing?, actionEmitter: T): ActionFlow<T> =
    ActionFlow(dependsOn = defaultValue, action = actionEmitter)
