/*
 * Models the recovery screen as either EmptyState or LoadedState. LoadedState carries three screen
 * actions, the selected ids and the selectable items.
 */
package onboarding.recovery

import actions.ActionFlow
import dormevia.EltaLioRecoveryType

sealed class RecoveryViewState {

    /**
     * selectedIds holds EltaLio ids of recovery entries only.
     */
    data class LoadedState(
        val viewed: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend (Set<Int>) -> Unit>,
        val back: ActionFlow<suspend (Set<Int>) -> Unit>,
        val selectedIds: Set<Int>,
        val items: Set<EltaLioRecoveryType>,
    ) : RecoveryViewState() {
        /**
         * Both overrides print short labels, "Loaded(...)" and "Empty", rather than the class
         * names.
         */
        override fun toString() =
            "Loaded(viewed=$viewed, next=$next, back=$back, selectedIds=$selectedIds, items=$items)"
    }

    data object EmptyState : RecoveryViewState() {
        override fun toString() = "Empty"
    }
}
