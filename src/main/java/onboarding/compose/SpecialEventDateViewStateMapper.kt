package onboarding.compose

import actions.ActionFlow
import java.time.LocalDate
import app.userprofile.model.SpecialEventDate
import app.onboarding.OnboardingState
import onboarding.compose.SpecialEventDateViewState.Loaded
import onboarding.compose.SpecialEventDateViewState.Loading
import app.chat.factory.GlobalState

class SpecialEventDateViewStateMapper {

    fun mapToViewState(state: GlobalState): SpecialEventDateViewState {
        return when (val onboardingState = state.onboardingState) {
            OnboardingState.Idle -> {
                Loading
            }

            is OnboardingState.InProgress -> {
                // The first SpecialEventDate item wins; null when none is saved, which leaves the
                // picker unselected.
                val specialDate = onboardingState.container.items.filterIsInstance<SpecialEventDate>().firstOrNull()?.date
                // now() is read anew on each mapping, so the range runs from today to five years
                // ahead; skipClickedAction is called here with the saved date.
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
}
