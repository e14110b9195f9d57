/*
 * Maps GlobalState to RecoveryViewState. An idle onboarding state gives EmptyState. An in-progress
 * state gives a LoadedState built from the EltaLioList stored in the onboarding container. Its
 * three callbacks dispatch onboarding actions through actionDispatcher, and next and back first
 * write the merged selection back as a parameter. The item set comes from itemsFactory.getTypes()
 * on each call.
 */
package onboarding.recovery

import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import dormevia.EltaLioRecoveryTypes

/**
 * actionDispatcher receives every action the callbacks send, and itemsFactory supplies the items.
 */
class RecoveryViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val itemsFactory: EltaLioRecoveryTypes,
) {

    /**
     * Every call creates a new merge lambda and new ActionFlow callbacks bound to that call's
     * list.
     */
    fun mapToViewState(globalState: GlobalState): RecoveryViewState {
        // The when has no else branch, so it compiles only while Idle and InProgress cover every
        // OnboardingState.
        return when (val onboardingState = globalState.onboardingState) {
            is OnboardingState.Idle -> RecoveryViewState.EmptyState
            is OnboardingState.InProgress -> {
                // Replaces the recovery limitations of the previous selection with the newly selected ids
                val merge: (EltaLioList, Set<Int>) -> EltaLioList =
                    { eltaLioList: EltaLioList, selected: Set<Int> ->
                        eltaLioList.copy(
                            list = eltaLioList.list -
                                listOf(
                                    EltaLio.MENISCUS_RECOVERY,
                                    EltaLio.ANKLE_SPRAIN_RECOVERY,
                                    EltaLio.CAST_REMOVING_RECOVERY,
                                ) + selected.map { id ->
                                EltaLio.entries.first { it.id == id }
                            },
                        )
                    }
                // Throws IllegalStateException when the container holds no EltaLioList.
                // The callbacks below use this snapshot, not later state.
                val eltaLioList: EltaLioList =
                    onboardingState.container.parameters.find { it is EltaLioList } as? EltaLioList
                        ?: error("Requested parameter ${EltaLioList::class} not found")
                // next and back both save through merge. Merge drops every recovery entry and
                // appends the selected ones. For example, {X, MENISCUS_RECOVERY} with the ankle id
                // selected becomes {X, ANKLE_SPRAIN_RECOVERY}. An id with no EltaLio
                // entry throws NoSuchElementException.
                RecoveryViewState.LoadedState(
                    viewed = ActionFlow(null) {
                        // viewed only announces the Recovery phase and saves nothing.
                        actionDispatcher.dispatch(
                            OnboardingAction.NewPhaseStarted(
                                phase = OnboardingPhase.Recovery,
                            ),
                        )
                    },
                    next = ActionFlow(null) { selectedIds ->
                        actionDispatcher.dispatch(
                            OnboardingAction.OnboardingParameterSelected(
                                parameter = merge.invoke(eltaLioList, selectedIds),
                            ),
                        )
                        // The parameter is dispatched before MoveToNextPhase, so the selection
                        // comes first in dispatch order.
                        actionDispatcher.dispatch(
                            OnboardingAction.MoveToNextPhase(
                                currentPhase = OnboardingPhase.Recovery,
                            ),
                        )
                    },
                    back = ActionFlow(null) { selectedIds ->
                        actionDispatcher.dispatch(
                            OnboardingAction.OnboardingParameterSelected(
                                parameter = merge.invoke(eltaLioList, selectedIds),
                            ),
                        )
                        // BackClicked follows the save, so going back still keeps the current
                        // selection.
                        actionDispatcher.dispatch(
                            OnboardingAction.BackClicked,
                        )
                    },
                    selectedIds = eltaLioList.list
                        .filter {
                            // This list names the same three entries that merge removes; changing
                            // one without the other would let merge drop entries this filter never
                            // shows. Example: {X, MENISCUS_RECOVERY, CAST_REMOVING_RECOVERY} gives
                            // the ids of the two recovery entries.
                            it in listOf(
                                EltaLio.MENISCUS_RECOVERY,
                                EltaLio.ANKLE_SPRAIN_RECOVERY,
                                EltaLio.CAST_REMOVING_RECOVERY,
                            )
                        }
                        .map { it.id }
                        .toSet(),
                    items = itemsFactory.getTypes(),
                )
            }
        }
    }
}
