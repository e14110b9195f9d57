/*
 * Holds the step's screen state. It is Empty outside onboarding. Loaded carries the items, the
 * starting selection, the rule sets, and the back, next and viewed actions that the screen
 * launches.
 */
package app.onboarding.eltalio

import actions.ActionFlow
import dormevia.EltaLioItem

sealed interface EltaLioState {

    data object Empty : EltaLioState

    data class Loaded(
        val items: List<EltaLioItem>,
        val selectedIds: HashSet<Int>,
        val incompatibleLimitations: Map<Int, Set<Int>>,
        val exclusiveLimitations: Set<Int>,
        val backButtonClicked: ActionFlow<suspend (items: Set<Int>) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (items: Set<Int>) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>
    ) : EltaLioState
}
