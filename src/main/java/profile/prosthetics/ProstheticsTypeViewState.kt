/*
 * Screen state is either Empty, which shows nothing, or Loaded, which holds the options, the
 * preselected ids and the next and back actions.
 */
package profile.prosthetics

import actions.ActionFlow
import dormevia.EltaLioProstheticsType

sealed class ProstheticsTypeViewState {
    data object Empty : ProstheticsTypeViewState()
    data class Loaded(
        val items: Set<EltaLioProstheticsType>,
        val selectedIds: Set<Int>,
        val nextButtonClicked: ActionFlow<suspend (Set<Int>) -> Unit>,
        val backButtonClicked: ActionFlow<suspend () -> Unit>,
    ) : ProstheticsTypeViewState()
}
