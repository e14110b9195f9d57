/*
 * Describes the health data processing screen's view state: nothing to show yet, or loaded with
 * the screen's callbacks.
 */
package app.jalderen.viewmodel

import actions.ActionFlow

/**
 * Loaded carries four suspend actions.
 */
sealed interface DataProcessingState {
    /**
     * Has no fields, so every caller shares this one instance.
     */
    object Empty : DataProcessingState
    data class Loaded(
        val back: ActionFlow<suspend () -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
        val policy: ActionFlow<suspend () -> Unit>,
        val agreed: ActionFlow<suspend () -> Unit>,
    ) : DataProcessingState
}
