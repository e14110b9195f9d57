/*
 * Maps the global onboarding state to this screen's ViewState. A loaded onboarding state yields
 * three action flows, the items from the factory, and the ids of stored arm or leg prosthetics.
 * Each flow dispatches an onboarding action, and next and back first merge the chosen ids into the
 * stored limitations list.
 */
package onboarding.prosthetics

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import actions.ActionFlow
import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.domainuser.models.EltaLio
import javax.inject.Inject
import app.redux.ActionDispatcher
import app.chat.factory.GlobalState

class ViewStateMapper @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    private val itemsFactory: EltaLioProstheticsTypeItemsFactory,
) {

    /**
     * An empty onboarding state maps to Empty, so the screen renders nothing until onboarding data
     * exists.
     */
    fun mapToViewState(state: GlobalState): ViewState = when (val onboardingState = state.onboardingState) {
        is OnboardingState.Empty -> ViewState.Empty
        is OnboardingState.Loaded -> {
            // One stateless merger per mapping is shared by the next and back actions.
            val merger = SelectedLimitationsMerger()
            val viewed = ActionFlow<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(OnboardingAction.ScreenViewed)
            }
            // The lambda reads the parameter from the onboardingState captured during this
            // mapping, not from a later state. It throws IllegalStateException at click time if
            // that state holds no EltaLioList.
            val next = ActionFlow<suspend (Set<Int>) -> Unit>(null) { selectedIds ->
                actionDispatcher.dispatch(
                    OnboardingAction.NextClicked(merger(onboardingState.requireParameter(), selectedIds)),
                )
            }
            val back = ActionFlow<suspend (Set<Int>) -> Unit>(null) { selectedIds ->
                actionDispatcher.dispatch(
                    OnboardingAction.BackClicked(merger(onboardingState.requireParameter(), selectedIds)),
                )
            }
            val items = itemsFactory.create()
            // Only the arm and leg prosthetics entries preselect cards. Mapping throws
            // IllegalStateException if no EltaLioList parameter exists.
            val selectedIds = onboardingState.requireParameter<EltaLioList>().dormeVia
                .filter { it in setOf(EltaLio.PROSTHETICS_ARMS, EltaLio.PROSTHETICS_LEGS) }
                .map { it.id }
                .toSet()
            ViewState.Loaded(viewed, next, back, selectedIds, items)
        }
    }
}

// Looks up the onboarding parameter of the given type.
private inline fun <reified T : Any> OnboardingState.Loaded.requireParameter(): T =
    onboarding.parameters.filterIsInstance<T>().firstOrNull()
        ?: throw IllegalStateException("Requested parameter ${T::class} not found")
