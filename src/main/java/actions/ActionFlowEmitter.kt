package actions

/**
 * The form of [ActionFlow] whose callers name its parts [defaultValue] (what the flow depends on) and
 * [actionEmitter] (the action it carries), as the welcome screen's mapper builds them.
 */
fun <T> ActionFlow(defaultValue: Any?, actionEmitter: T): ActionFlow<T> =
    ActionFlow(dependsOn = defaultValue, action = actionEmitter)
