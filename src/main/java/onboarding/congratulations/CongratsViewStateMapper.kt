/*
 * Maps the global app state to the congratulations view state. An idle onboarding gives Empty, and
 * an in-progress onboarding becomes a Loaded state built from the answers collected in its
 * container. The injected CongratulationsViewStateMapper supplies the phase actions, the goal item
 * factory, the activity title lookup and the localized fallback string.
 */
package onboarding.congratulations

import actions.ActionFlow
import action.EmptyAsyncSourceMapper
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import app.onboarding.OnboardingState
import app.userprofile.model.PreferredActivityList
import app.chat.factory.GlobalState

internal class CongratsViewStateMapper(
    private val mapper: CongratulationsViewStateMapper,
) : (GlobalState) -> CongratulationsViewState {

    override fun invoke(state: GlobalState): CongratulationsViewState = when (val onboardingState = state.onboardingState) {
        OnboardingState.Idle -> CongratulationsViewState.Empty

        is OnboardingState.InProgress -> {
            val data = onboardingState.container.data
            // Gender and main goal are required answers. If either is missing from the container,
            // mapping fails with IllegalStateException instead of producing a partial state.
            val gender = data.filterIsInstance<Gender>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
            val mainGoal = data.filterIsInstance<MainGoal>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${MainGoal::class} not found")
            // This value is optional: a missing list falls through to the general fitness fallback
            // below.
            val preferredActivityList = data.filterIsInstance<PreferredActivityList>().firstOrNull()

            // The goal title comes from the goal items built for the user's gender, taking the
            // first item whose goal equals the stored one. first throws NoSuchElementException if
            // no item matches.
            CongratulationsViewState.Loaded(
                viewed = ActionFlow(null, SetCongratulationsPhase(mapper)),
                nextClicked = ActionFlow(null, SetCongratulationsPhaseAlt(mapper)),
                backClicked = ActionFlow(null, EmptyAsyncSourceMapper()),
                gender = data.filterIsInstance<Gender>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${Gender::class} not found"),
                goalTitle = mapper.mainGoalItemFactory.createItems(gender).first { it.goal == mainGoal }.title,
                interestsTitles = if (preferredActivityList == null || preferredActivityList.activityTypes.isEmpty()) {
                    // Used when there is no list or the list is empty, so interestsTitles always
                    // holds at least one entry.
                    listOf(mapper.localizationProvider.getString(R.string.feature_onboarding_preferred_activity_general_fitness_title))
                } else {
                    preferredActivityList.activityTypes.map(mapper.activityItemsFactory::getActivityTitle)
                }
            )
        }
    }
}
