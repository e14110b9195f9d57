package app.challenges.components

import actions.ActionFlow

/**
 * Encapsulates the click handler logic for challenge info actions.
 */
internal class InfoClickHandlerSuspendLambda(
    private val clickHandler: ActionFlow<suspend () -> Unit>?,
) {
    /**
     * Does nothing when either the flow or its current handler is null.
     */
    suspend operator fun invoke() {
        clickHandler?.action?.invoke()
    }
}
