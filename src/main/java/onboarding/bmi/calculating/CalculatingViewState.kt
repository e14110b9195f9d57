/*
 * The screen's states: Idle draws nothing, and Loaded carries the first-view and completion
 * actions.
 */
package onboarding.bmi.calculating

import actions.ActionFlow

internal sealed interface CalculatingViewState {

    object Idle : CalculatingViewState

    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val onComplete: ActionFlow<suspend () -> Unit>,
    ) : CalculatingViewState
}
