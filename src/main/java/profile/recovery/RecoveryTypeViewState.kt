/*
 * Two screen states: EmptyState before the user is loaded, and LoadedState carrying the items, the
 * preselected id and the viewed, back and next actions.
 */
package profile.recovery

import actions.ActionFlow
import dormevia.EltaLioRecoveryType

sealed class RecoveryTypeViewState {

    object EmptyState : RecoveryTypeViewState() {
        override fun equals(other: Any?): Boolean = this === other || other is EmptyState

        override fun hashCode(): Int = 710774247

        override fun toString(): String = "Empty"
    }

    data class LoadedState(
        val viewed: ActionFlow<suspend () -> Unit>,
        val back: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend (Int?) -> Unit>,
        val selectedId: Int?,
        val items: Set<EltaLioRecoveryType>
    ) : RecoveryTypeViewState() {
        /**
         * Follows the same shape as the generated data class text, but is labelled "Loaded".
         */
        override fun toString(): String =
            "Loaded(viewed=$viewed, back=$back, next=$next, selectedId=$selectedId, items=$items)"
    }
}
