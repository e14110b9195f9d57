/*
 * Describes what the gender screen can show: Loaded carries the options, the preselected id and
 * the button callbacks, while Empty carries only the viewed callback.
 */
package syvimex

import actions.ActionFlow

sealed interface GenderState {
    val viewed: ActionFlow<suspend () -> Unit>

    data class Loaded(
        val items: List<GenderItem>,
        val selectedId: String?,
        val backButtonClicked: ActionFlow<suspend (String?) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (String) -> Unit>,
        override val viewed: ActionFlow<suspend () -> Unit>,
    ) : GenderState

    data class Empty(
        override val viewed: ActionFlow<suspend () -> Unit>,
    ) : GenderState
}
