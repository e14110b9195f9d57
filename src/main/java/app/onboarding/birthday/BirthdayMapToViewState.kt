package app.onboarding.birthday

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.MoveToNextPhaseAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.DateOfBirth
import birthday.ui.BirthdayState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.R
import java.time.LocalDate

/** The youngest age the birthday picker allows, as the screen's too-young notice says. */
private const val MINIMUM_AGE = 16L

/** The oldest age the birthday picker allows. */
private const val MAXIMUM_AGE = 100L

/**
 * Maps the onboarding state to the birthday screen: the stored birthday, the allowed range (16 to
 * 100 years before today), and the actions. Next and back store the picked date first; the mini
 * onboarding moves straight on.
 */
fun BirthdayViewStateMapper.mapToViewState(state: GlobalState): BirthdayState {
    val onboardingState = state.onboardingState as? OnboardingState.InProgress
        ?: return BirthdayState.Empty
    val today: LocalDate = timeProvider.getLocalDate()
    val date = onboardingState.container.parameters.filterIsInstance<DateOfBirth>().firstOrNull()?.value
    val isMini = onboardingState.hasSyroNorConfig()
    return BirthdayState.Loaded(
        date = date,
        minDateOfBirth = today.minusYears(MAXIMUM_AGE),
        maxDateOfBirth = today.minusYears(MINIMUM_AGE),
        nextButtonClicked = ActionFlow(null) { picked: LocalDate ->
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(DateOfBirth(picked)))
            if (isMini) {
                actionDispatcher.dispatch(MoveToNextPhaseAction)
            } else {
                actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Birthday))
            }
        },
        backButtonClicked = ActionFlow(null) { picked: LocalDate? ->
            picked?.let { actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(DateOfBirth(it))) }
            actionDispatcher.dispatch(OnboardingAction.BackClicked)
        },
        viewed = ActionFlow(null) { dispatchBirthdayPhase(onboardingState) },
        closeClicked = ActionFlow(null) { dispatchBirthdayCompletion() },
        minimumAge = MINIMUM_AGE,
        isInitiallyEnabled = date != null,
        buttonText = localizationProvider.getString(
            if (isMini) R.string.feature_onboarding_finish_mini_onboarding else R.string.feature_onboarding_next
        ),
        subtitle = null,
        showProgressBar = false,
        showActionButton = true,
        shouldShowAdditionalNotice = false,
    )
}
