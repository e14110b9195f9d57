/*
 * Maps global state into the bad-habits screen state. It returns Loaded only while onboarding is
 * InProgress, and Loading otherwise. Loaded holds a fixed list of six items in display order, with
 * NONE last. The preselected ids come from the onboarding container's saved BadHabits parameter.
 * The back, next and viewed actions are bound to the receiver's coordinator. Every call rebuilds
 * the items, labels and ActionFlow objects from scratch.
 */
package app.onboarding.badhabits

import app.chat.factory.GlobalState
import actions.ActionFlow
import app.onboarding.OnboardingState
import app.userprofile.model.BadHabits
import com.jalvivo.obvibex.domainuser.models.BadHabit
import com.jalvivo.workoutme.R

class BadHabitsStateMapper(
    private val receiver: BadHabitsViewStateMapper,
) : (GlobalState) -> BadHabitsState {
    override fun invoke(state: GlobalState): BadHabitsState {
        // with(receiver) brings the localizer and coordinator used below into scope.
        with(receiver) {
            // For selectedIds, only the first BadHabits entry among the container's parameters is
            // read. If it holds SODA and SALT, the set is their two ids. With no such entry, or a
            // null value, the result is an empty set.
            return when (val inner = state.onboardingState) {
                is OnboardingState.InProgress -> BadHabitsState.Loaded(
                    items = listOf(
                        BadHabitsItem(
                            BadHabit.LITTLE_REST.id,
                            R.drawable.ic_sleeping,
                            localizer.localizationProvider.getString(R.string.feature_onboarding_bad_habit_little_rest)
                        ),
                        BadHabitsItem(
                            BadHabit.SWEET_TOOTH.id,
                            R.drawable.ic_sweet,
                            localizer.localizationProvider.getString(R.string.feature_onboarding_bad_habit_sweet)
                        ),
                        BadHabitsItem(
                            BadHabit.SODA.id,
                            R.drawable.ic_soda,
                            localizer.localizationProvider.getString(R.string.feature_onboarding_bad_habit_soda)
                        ),
                        BadHabitsItem(
                            BadHabit.SALT.id,
                            R.drawable.ic_salt,
                            localizer.localizationProvider.getString(R.string.feature_onboarding_bad_habit_salty)
                        ),
                        BadHabitsItem(
                            BadHabit.MIDNIGHT.id,
                            R.drawable.ic_pizza,
                            localizer.localizationProvider.getString(R.string.feature_onboarding_bad_habit_midnight)
                        ),
                        BadHabitsItem(
                            BadHabit.NONE.id,
                            R.drawable.ic_skip,
                            localizer.localizationProvider.getString(R.string.feature_onboarding_bad_habit_none)
                        ),
                    ),
                    selectedIds = inner.container.parameters.filterIsInstance<BadHabits>().firstOrNull()?.value?.map { it.id }?.toSet().orEmpty(),
                    backButtonClicked = ActionFlow(null, coordinator::onBackClicked),
                    nextButtonClicked = ActionFlow(null, coordinator::onNextClicked),
                    viewed = ActionFlow(null, coordinator::onViewed)
                )
                else -> BadHabitsState.Loading
            }
        }
    }
}
