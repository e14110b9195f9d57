/*
 * Turns the global store state into the typical-day screen state. While onboarding is in progress,
 * it reads gender, birth date, main goal and any earlier typical-day choice from the onboarding
 * container's parameters. It then builds the option list and a subtitle, and wraps
 * ActionDispatcher calls in ActionFlow callbacks for view, next and back. The mapper keeps no
 * screen state between calls, so each call rebuilds the whole Loaded value from the state passed
 * in.
 */
package onboarding.typicalday

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.domain.model.yearsBetween
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.DateOfBirth
import com.jalvivo.obvibex.domainuser.models.TypicalDay
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import javax.inject.Inject

internal class TypicalDayViewStateMapper @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    private val itemsFactory: TypicalDayItemsProvider,
    private val timeProvider: TimeProvider,
) {

    /**
     * Only Idle and InProgress are handled; the when must stay exhaustive over OnboardingState, so
     * a new state type would need its own branch here.
     */
    fun mapToViewState(state: GlobalState): TypicalDayViewState = when (val onboardingState = state.onboardingState) {
        OnboardingState.Idle -> TypicalDayViewState.Empty
        is OnboardingState.InProgress -> {
            val container = onboardingState.container
            // Gender, DateOfBirth and MainGoal must already be in the parameters, because first()
            // throws NoSuchElementException when none match.
            val gender = container.parameters.filterIsInstance<Gender>().first()
            val dateOfBirth = container.parameters.filterIsInstance<DateOfBirth>().first()
            // Age is counted in whole years from the birth date to the timeProvider's current
            // local date.
            val age = dateOfBirth.value.yearsBetween(timeProvider.getLocalDate())
            val goal = container.parameters.filterIsInstance<MainGoal>().first()
            // The typical-day parameter uses firstOrNull because it is null until the user has
            // picked one; it becomes the preselected value below.
            val typicalDay = container.parameters.filterIsInstance<TypicalDay>().firstOrNull()
            TypicalDayViewState.Loaded(
                viewed = ActionFlow<suspend () -> Unit>(null) {
                    // Dispatched when the screen is shown, marking TypicalDay as the current
                    // onboarding phase.
                    actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.TypicalDay))
                },
                nextClicked = ActionFlow<suspend (TypicalDay?) -> Unit>(null) { value ->
                    value?.let {
                        // A null choice makes next do nothing. Otherwise the choice is recorded
                        // before the phase moves on, so the selection is dispatched ahead of the
                        // phase change.
                        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(it))
                        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.TypicalDay))
                    }
                },
                backClicked = ActionFlow<suspend (TypicalDay?) -> Unit>(null) { value ->
                    value?.let { actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(it)) }
                    // Unlike next, back is always dispatched, even with nothing selected; a
                    // non-null choice is still recorded before it.
                    actionDispatcher.dispatch(OnboardingAction.BackClicked)
                },
                items = itemsFactory.buildTypicalDayItems(gender, isAstrologicalFeatureEnabled = true),
                selected = typicalDay,
                subtitle = when (goal) {
                    // The subtitle depends on goal, age and gender. From age 20 upward, age is
                    // rounded down to its decade and passed as a string argument: 37 / 10 * 10
                    // gives 30, and 20 gives 20. Below 20, a teen string with no argument is used.
                    // Any gender other than MALE gets the female string.
                    MainGoal.GAIN_WEIGHT -> {
                        if (age >= 20) {
                            val genericAge = age / 10 * 10
                            if (gender == Gender.MALE) {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_male_age_gain_weight, genericAge.toString())
                            } else {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_female_age_gain_weight, genericAge.toString())
                            }
                        } else {
                            if (gender == Gender.MALE) {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_male_teen_gain_weight)
                            } else {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_female_teen_gain_weight)
                            }
                        }
                    }
                    MainGoal.LOSE_WEIGHT -> {
                        if (age >= 20) {
                            val genericAge = age / 10 * 10
                            if (gender == Gender.MALE) {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_male_age_lose_weight, genericAge.toString())
                            } else {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_female_age_lose_weight, genericAge.toString())
                            }
                        } else {
                            if (gender == Gender.MALE) {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_male_teen_lose_weight)
                            } else {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_female_teen_lose_weight)
                            }
                        }
                    }
                    MainGoal.KEEP_FIT -> {
                        if (age >= 20) {
                            val genericAge = age / 10 * 10
                            if (gender == Gender.MALE) {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_male_age_keep_fit, genericAge.toString())
                            } else {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_female_age_keep_fit, genericAge.toString())
                            }
                        } else {
                            if (gender == Gender.MALE) {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_male_teen_keep_fit)
                            } else {
                                itemsFactory.getString(R.string.onboarding_typical_day_subtitle_female_teen_keep_fit)
                            }
                        }
                    }
                    else -> error("Unsupported main goal: $goal")
                }
            )
        }
    }
}
