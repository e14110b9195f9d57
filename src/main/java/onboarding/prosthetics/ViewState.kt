/*
 * Screen states: Empty shows nothing, and Loaded carries the three action flows, the preselected
 * card ids and the cards to draw.
 */
package onboarding.prosthetics

import actions.ActionFlow
import dormevia.EltaLioProstheticsType

sealed class ViewState {

    data object Empty : ViewState()

    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend (Set<Int>) -> Unit>,
        val back: ActionFlow<suspend (Set<Int>) -> Unit>,
        val selectedIds: Set<Int>,
        val items: Set<EltaLioProstheticsType>,
    ) : ViewState()
}
