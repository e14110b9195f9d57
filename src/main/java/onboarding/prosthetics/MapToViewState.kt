/*
 * Maps the app state to the prosthetics screen state: Loaded while onboarding is in progress,
 * Empty otherwise. For a Loaded state, the stored limitations list is read once and captured by
 * the next and back callbacks, which merge the picked ids into it before dispatching.
 */
package onboarding.prosthetics

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/**
 * The prosthetics screen's state: the two prosthetics kinds, the ones already in the stored
 * limitations, and callbacks that store the choice merged into those limitations.
 */
internal fun EltaLioProstheticsTypeViewStateMapper.mapToViewState(state: GlobalState): ViewState =
    when (val onboardingState = state.onboardingState) {
        is OnboardingState.InProgress -> {
            // With no EltaLioList among the parameters, an empty list is used, so nothing starts
            // selected and the merge starts from no limitations.
            val stored = onboardingState.container.parameters.filterIsInstance<EltaLioList>().firstOrNull()
                ?: EltaLioList(emptyList())
            val merger = SelectedLimitationsMerger()
            ViewState.Loaded(
                viewed = ActionFlow(null, SelectProstheticsPhaseCoroutine(this)::invoke),
                next = ActionFlow(null) { selectedIds: Set<Int> ->
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(merger(stored, selectedIds)))
                    // The merged choice is dispatched before the phase move, so it is stored by
                    // the time Prosthetics is left.
                    actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Prosthetics))
                },
                back = ActionFlow(null) { selectedIds: Set<Int> ->
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(merger(stored, selectedIds)))
                    // Back also stores the choice, so it is kept on the way back.
                    actionDispatcher.dispatch(OnboardingAction.BackClicked)
                },
                selectedIds = stored.list
                    .filter { it == EltaLio.PROSTHETICS_ARMS || it == EltaLio.PROSTHETICS_LEGS }
                    .map { it.id }
                    .toSet(),
                items = itemsFactory.getTypes(),
            )
        }
        else -> ViewState.Empty
    }
