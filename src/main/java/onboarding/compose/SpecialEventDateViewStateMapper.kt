/*
 * Turns the global state into the special event date screen's state and supplies the callbacks the
 * screen invokes, each of which dispatches onboarding actions. Idle onboarding maps to Loading. An
 * in-progress one maps to Loaded, with today as the default and minimum, and today plus five years
 * as the maximum. Next stores the picked date and then advances. Back stores any picked date and
 * then goes back. Skip skips the phase, carrying the date that was stored when the state was
 * mapped.
 */
package onboarding.compose

import actions.ActionFlow
import java.time.LocalDate
import app.userprofile.model.SpecialEventDate
import app.onboarding.OnboardingState
import onboarding.compose.SpecialEventDateViewState.Loaded
import onboarding.compose.SpecialEventDateViewState.Loading
import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class SpecialEventDateViewStateMapper(private val actionDispatcher: ActionDispatcher) {

    fun mapToViewState(state: GlobalState): SpecialEventDateViewState {
        return when (val onboardingState = state.onboardingState) {
            OnboardingState.Idle -> {
                Loading
            }

            is OnboardingState.InProgress -> {
                // Only the first SpecialEventDate among the parameters is used; with none,
                // selectedDate is null and the picker starts at today's default.
                val specialDate = onboardingState.container.parameters.filterIsInstance<SpecialEventDate>().firstOrNull()?.date
                Loaded(
                    selectedDate = specialDate,
                    defaultDate = LocalDate.now(),
                    minDate = LocalDate.now(),
                    maxDate = LocalDate.now().plusYears(5),
                    viewed = ActionFlow(action = this::viewedAction),
                    nextClicked = ActionFlow(action = this::nextClickedAction),
                    backClicked = ActionFlow(action = this::backClickedAction),
                    skipClicked = ActionFlow(action = this.skipClickedAction(specialDate))
                )
            }
        }
    }

    private suspend fun viewedAction() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.SpecialEventDate))
    }

    private suspend fun nextClickedAction(date: LocalDate?) {
        // Without a picked date there is nothing to store and the phase stays.
        date?.let {
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(SpecialEventDate(it)))
            actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.SpecialEventDate))
        }
    }

    private suspend fun backClickedAction(date: LocalDate?) {
        // A picked date is kept for the return to this screen.
        date?.let { actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(SpecialEventDate(it))) }
        actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }

    /**
     * Unlike the other callbacks, this one is built on each mapping, so it captures the date
     * stored at that moment rather than what the picker currently shows.
     */
    private fun skipClickedAction(savedDate: LocalDate?): suspend () -> Unit = {
        actionDispatcher.dispatch(OnboardingAction.SkipCurrentPhase(savedDate?.let { SpecialEventDate(it) }))
    }
}
