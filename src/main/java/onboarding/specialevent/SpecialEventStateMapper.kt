/*
 * Turns the global state into the special-event screen state. Only while onboarding is InProgress
 * does it read the saved gender, main goal and special event from the onboarding container. It
 * then builds a title that depends on the goal, lists eight fixed event cards and wraps the
 * handler calls as actions. Any other onboarding state maps to Initial.
 */
package onboarding.specialevent

import actions.ActionFlow as SuspendAction
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import app.onboarding.OnboardingState
import app.chat.factory.GlobalState
import app.userprofile.model.get
import app.userprofile.model.getParameter

/**
 * Implements the (GlobalState) -> SpecialEventScreenState function type, so an instance can be
 * passed directly as the view model's mapper.
 */
class SpecialEventStateMapper(
    private val mapper: SpecialEventMapperParts
) : (GlobalState) -> SpecialEventScreenState {

    /**
     * Everything is rebuilt on each call: titles are read again from the localized strings, and
     * new action objects are created every time.
     */
    override fun invoke(state: GlobalState): SpecialEventScreenState =
        when (state.onboardingState) {
            is OnboardingState.InProgress -> {
                val container =
                    (state.onboardingState as OnboardingState.InProgress).container
                // The previously chosen event becomes selectedItem, which the screen uses to seed
                // its selection.
                val specialEvent = container.getParameter<SpecialEvent>()

                val gender = container.get<Gender>()
                val goal = container.get<MainGoal>()

                // Picks the goal card that matches the stored goal among the cards built for this
                // gender. first throws NoSuchElementException if none matches, so the stored goal
                // must be one that the goal mapper offers for that gender.
                val currentGoalItem = mapper.mainGoalMapper.createItems(gender).first { it.goal == goal }

                // The goal subtitle is lowercased into the title template, so a subtitle of Build
                // Muscle is inserted as build muscle. The cards appear in list order. backAction
                // accepts a nullable event, while nextAction requires one. Each action only
                // forwards to the matching method of mapper.handlers.
                SpecialEventScreenState.InProgress(
                    title = mapper.localizedStrings
                        .getFormattedString(
                            R.string.feature_onboarding_goal_do_you_want_to,
                            currentGoalItem.subtitle.lowercase()
                        ),
                    items = listOf(
                        SpecialEventItem(
                            specialEvent = SpecialEvent.WEDDING,
                            icon = R.drawable.ic_wedding,
                            title = mapper.itemMapper.localizationProvider
                                .getString(R.string.feature_onboarding_goal_event_wedding)
                        ),
                        SpecialEventItem(
                            specialEvent = SpecialEvent.TRIP,
                            icon = R.drawable.ic_trip,
                            title = mapper.itemMapper.localizationProvider
                                .getString(R.string.feature_onboarding_goal_event_trip)
                        ),
                        SpecialEventItem(
                            specialEvent = SpecialEvent.BEACH_VACATION,
                            icon = R.drawable.ic_vacation,
                            title = mapper.itemMapper.localizationProvider
                                .getString(R.string.feature_onboarding_goal_event_beach_vacation)
                        ),
                        SpecialEventItem(
                            specialEvent = SpecialEvent.REUNION,
                            icon = R.drawable.ic_reunion,
                            title = mapper.itemMapper.localizationProvider
                                .getString(R.string.feature_onboarding_goal_event_reunion)
                        ),
                        SpecialEventItem(
                            specialEvent = SpecialEvent.FAMILY_GATHERING,
                            icon = R.drawable.ic_fitness_at_home,
                            title = mapper.itemMapper.localizationProvider.getString(R.string.feature_onboarding_goal_family_gathering)
                        ),
                        SpecialEventItem(
                            specialEvent = SpecialEvent.PARTY,
                            icon = R.drawable.ic_party,
                            title = mapper.itemMapper.localizationProvider.getString(R.string.feature_onboarding_goal_family_party)
                        ),
                        SpecialEventItem(
                            specialEvent = SpecialEvent.OTHER,
                            icon = R.drawable.ic_other,
                            title = mapper.itemMapper.localizationProvider
                                .getString(R.string.feature_onboarding_goal_other)
                        ),
                        SpecialEventItem(
                            specialEvent = SpecialEvent.NO_SPECIAL_EVENT,
                            icon = R.drawable.ic_skip,
                            title = mapper.itemMapper.localizationProvider
                                .getString(R.string.feature_onboarding_goal_no_special_event)
                        )
                    ),
                    selectedItem = specialEvent,
                    backAction = SuspendAction(null) { event: SpecialEvent? ->
                        mapper.handlers.onBackClicked(event)
                    },
                    nextAction = SuspendAction(null) { event: SpecialEvent ->
                        mapper.handlers.onNextClicked(event)
                    },
                    viewedAction = SuspendAction(null) {
                        mapper.handlers.onScreenViewed()
                    }
                )
            }
            else -> SpecialEventScreenState.Initial
        }
}
