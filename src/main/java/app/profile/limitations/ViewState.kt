/*
 * Describes the limitations screen: Empty while the user is not loaded, or Loaded with its items,
 * selected ids, rule maps and callback flows.
 */
package app.profile.limitations

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.EltaLio
import dormevia.EltaLioItem

sealed interface ViewState {
    data object Empty : ViewState
    /**
     * selectedIds may hold folded category ids, whereas previousSelectedLimitations keeps the
     * saved EltaLio values unfolded.
     */
    data class Loaded(
        val items: List<EltaLioItem>,
        val selectedIds: Set<Int>,
        val incompatibleLimitations: Map<Int, Set<Int>>,
        val exclusiveLimitations: Set<Int>,
        val nextButtonClicked: ActionFlow<suspend (Set<Int>) -> Unit>,
        val hideDiabetes: ActionFlow<suspend (Set<Int>) -> Unit>,
        val backButtonClicked: ActionFlow<suspend () -> Unit>,
        val previousSelectedLimitations: Set<EltaLio>,
        val hideDiabetesDialogClick: ActionFlow<suspend (Boolean) -> Unit>,
        val showHideDiabetesDialog: ActionFlow<suspend (Set<Int>) -> Unit>,
    ) : ViewState
}
