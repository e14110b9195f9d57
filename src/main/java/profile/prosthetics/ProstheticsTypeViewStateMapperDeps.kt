/*
 * Turns global state into the prosthetics-type screen. Without loaded user properties the view is
 * Empty. Otherwise it lists the factory's types and preselects the user's saved prosthetics
 * entries.
 */
package profile.prosthetics

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.EltaLio
import profilesync.LoadState
import dormevia.EltaLioProstheticsTypes

class ProfileProstheticsTypeViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemsFactory: EltaLioProstheticsTypes,
) {
    /**
     * The prosthetics types with the user's saved ones selected; next sends the selected types,
     * back goes back.
     */
    fun mapToViewState(state: GlobalState): ProstheticsTypeViewState {
        // Any state other than LoadState.Loaded returns Empty before the items factory is called.
        val loadState = state.userState.userPropertiesState as? LoadState.Loaded ?: return ProstheticsTypeViewState.Empty
        // Only the arm and leg values are kept from the user's list, and repeats collapse in the
        // set. For example, a user with both saved gets both ids preselected.
        return ProstheticsTypeViewState.Loaded(
            items = itemsFactory.getTypes(),
            selectedIds = loadState.user.dormeVia
                .filter { it == EltaLio.PROSTHETICS_ARMS || it == EltaLio.PROSTHETICS_LEGS }
                .map { it.id }
                .toSet(),
            nextButtonClicked = ActionFlow(null) { selectedIds: Set<Int> -> mapToViewState(this, selectedIds) },
            backButtonClicked = ActionFlow(null) { dispatchBackClicked() },
        )
    }
}
