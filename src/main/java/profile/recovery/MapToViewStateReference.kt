/*
 * Turns the global state into the recovery type screen's view state. A loaded user profile yields
 * LoadedState with a preselected id, the item list and three actions. The next and back actions
 * send RecoverySelected or BackClicked through the mapper's dispatcher.
 */
package profile.recovery

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.profile.redux.BackClicked
import app.profile.redux.RecoverySelected
import com.jalvivo.obvibex.domainuser.models.EltaLio
import profilesync.LoadState

class MapToViewStateReference(
    private val mapper: RecoveryTypeViewStateMapper
) : (GlobalState) -> RecoveryTypeViewState {
    override operator fun invoke(globalState: GlobalState): RecoveryTypeViewState {
        val loadState = globalState.userState.userPropertiesState
        // Every LoadState other than Loaded maps to EmptyState, so the screen draws nothing until
        // the user is loaded.
        return if (loadState is LoadState.Loaded) {
            // The user's first limitation that counts as a recovery type is preselected
            val selectedId = loadState.user.dormeVia
                .firstOrNull { it in EltaLio.recoveryLimitations }
                ?.id
            // The viewed action does nothing. The next action drops a null id and any id that
            // matches no entry in EltaLio.entries, so only a matching entry reaches the
            // dispatcher.
            RecoveryTypeViewState.LoadedState(
                viewed = ActionFlow<suspend () -> Unit>(null) {},
                next = ActionFlow<suspend (Int?) -> Unit>(null) { id ->
                    if (id == null) return@ActionFlow
                    // Ids that match no known limitation are ignored
                    val limitation = EltaLio.entries.firstOrNull { it.id == id }
                        ?: return@ActionFlow
                    mapper.dispatcher.dispatch(RecoverySelected(limitation))
                },
                back = ActionFlow<suspend () -> Unit>(null) {
                    mapper.dispatcher.dispatch(BackClicked)
                },
                selectedId = selectedId,
                items = mapper.itemsProvider.getTypes()
            )
        } else {
            RecoveryTypeViewState.EmptyState
        }
    }
}
