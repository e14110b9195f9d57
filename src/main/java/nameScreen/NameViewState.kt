/*
 * Screen states for the name step: nothing yet, or the loaded name with its button label and
 * suspend callbacks that receive the current text.
 */
package nameScreen

import actions.ActionFlow

sealed interface NameViewState {
    object NameViewStateLoading : NameViewState
    data class Loaded(
        val name: String,
        val nextButtonText: String,
        val backButtonClicked: ActionFlow<suspend (name: String) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (name: String) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
    ) : NameViewState
}
