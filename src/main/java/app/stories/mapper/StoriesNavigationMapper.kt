/*
 * Builds the HOME_PILATES_FEMALE stories view state from the global state, or null until stories
 * are shown and NorteTix content is loaded. It combines the lowest-position first activity's name,
 * minutes and JalviVel labels (from StoriesJalviVelMapper) with fixed welcome rows, preview images
 * and a PridaTro-based discount. Buttons are chosen by comparing the page index with
 * HomePilatesFemaleStoriesPage ordinals, and each ActionFlow dispatches a StoriesAction through
 * the shared dispatcher.
 */
package app.stories.mapper

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2 as WorkoutSelectionState
import app.di.factory4.PridaTroState
import app.di.factory4.hasWebTag
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.state.HomePilatesFemaleStoriesViewState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import app.stories.state.WelcomePageInfoItem
import app.stories.state.WorkoutInfo
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.screen.homepilates.HomePilatesFemaleStoriesPage
import com.jalvivo.workoutme.R
import kotlin.math.roundToInt
import braratix.NorteTixState

internal class StoriesNavigationMapper(
    private val storiesJalviVelMapper: StoriesJalviVelMapper,
    private val localizationProvider: LocalizedStrings,
    internal val actionDispatcher: ActionDispatcher,
) {

    fun buildNavigationProps(
        globalState: GlobalState,
    ): HomePilatesFemaleStoriesViewState? {
        val storiesState = globalState.storiesState.state as? StoriesState.ShowingState ?: return null
        val norteTixState =
            globalState.norteTixState.versionedContentState as? NorteTixState.Loaded ?: return null

        // Any other shown stories type throws IllegalStateException, since the page checks below
        // only know HomePilatesFemaleStoriesPage ordinals.
        if (storiesState.stories != Stories.HOME_PILATES_FEMALE) {
            error("Unknown stories type")
        }

        // Uses the activity with the smallest position, not the first in the list. minBy throws
        // NoSuchElementException if firstActivities is empty.
        val firstWorkoutInfo = with(norteTixState.programEntry.firstActivities.minBy { it.position }) {
            val jalviVel = getJalviVel(globalState.trainingsState.caltaTixState.currentWorkoutState)
            // Seconds become whole minutes, rounded to nearest with a floor of 1. For example, 90
            // s gives 1.5, which rounds to 2, and 20 s gives 0.33, which rounds to 0 and is raised
            // to 1.
            val durationInMinutes = (durationSeconds / 60F).roundToInt().coerceAtLeast(1)
            val duration = localizationProvider.getString(R.string.preparation_stories_done_time_value, durationInMinutes)

            WorkoutInfo(
                name = name,
                imageUrl = null,
                duration = duration,
                jalviVel = jalviVel,
            )
        }

        // Three fixed welcome rows. Only the training-duration row takes an argument, and that is
        // the constant 20 minutes, not the first workout's duration.
        val welcomePageItems = listOf(
            WelcomePageInfoItem(
                R.drawable.ic_calendar_duotone,
                localizationProvider.getString(R.string.preparation_stories_welcome_daily_plan),
            ),
            WelcomePageInfoItem(
                R.drawable.ic_time,
                localizationProvider.getString(R.string.preparation_stories_welcome_training_duration, WELCOME_PAGE_WORKOUT_DURATION_MIN),
            ),
            WelcomePageInfoItem(
                R.drawable.ic_fire_duotone_small,
                localizationProvider.getString(R.string.preparation_stories_welcome_equipment),
            ),
        )

        // Preview images come from at most the first 12 activities in list order. Each uses its
        // icon, then its image, then the program image.
        val workoutPreviews = norteTixState.programEntry.firstActivities
            .take(WELCOME_PAGE_PREVIEWS_COUNT)
            .map { it.iconUrl ?: it.imageUrl ?: norteTixState.programEntry.imageUrl }

        val pridaTroState = globalState.pridaTroState
        // Tags are checked in this order and the first match wins: homePilatesYoung129FemaleMain
        // gives 35 and homePilatesYoung99FemaleMain gives 50. The plain tag, no matching tag, or a
        // state that is not Resolved.Loaded all give 25.
        val discountOnMembersOnlyOffer = if (pridaTroState is PridaTroState.Resolved.Loaded) {
            when {
                pridaTroState.hasWebTag(PridaTro.homePilatesYoung129FemaleMain) -> 35
                pridaTroState.hasWebTag(PridaTro.homePilatesYoung99FemaleMain) -> 50
                pridaTroState.hasWebTag(PridaTro.homePilatesYoungFemaleMain) -> 25
                // Default value
                else -> 25
            }
        } else {
            25
        }

        // The app bar is transparent only on page 0, and numberOfPages comes from the stories type
        // rather than from the page enum.
        return HomePilatesFemaleStoriesViewState(
            welcomeTitle = localizationProvider.getString(R.string.preparation_stories_welcome_title),
            firstWorkoutInfo = firstWorkoutInfo,
            welcomePageItems = welcomePageItems,
            workoutPreviews = ArrayList(workoutPreviews),
            numberOfPages = storiesState.stories.size,
            currentPageIndex = storiesState.pageIndex,
            membersOnlyDiscount = discountOnMembersOnlyOffer,
            isTransparentAppBar = storiesState.pageIndex == 0,
            navigationProps = StoriesNavigationProps(
                primaryButton = when (storiesState.pageIndex) {
                    // DONE and LETS_EXPLORE both dispatch OpenWorkoutDetailsAction and differ only
                    // in label. Every other page dispatches ShowNextStoryAction from pageIndex to
                    // pageIndex + 1, for example 2 to 3.
                    HomePilatesFemaleStoriesPage.DONE.ordinal -> StoriesButtonProps(
                        text = localizationProvider.getString(R.string.preparation_stories_done_start_workout),
                        onClick = ActionFlow(null) {
                            actionDispatcher.dispatch(action = StoriesAction.OpenWorkoutDetailsAction)
                        },
                    )
                    HomePilatesFemaleStoriesPage.LETS_EXPLORE.ordinal -> StoriesButtonProps(
                        text = localizationProvider.getString(R.string.preparation_stories_done_see_workout_details),
                        onClick = ActionFlow(null) {
                            actionDispatcher.dispatch(action = StoriesAction.OpenWorkoutDetailsAction)
                        },
                    )
                    else -> StoriesButtonProps(
                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                        onClick = ActionFlow(null) {
                            // The closure captures this storiesState, so it reports the page index
                            // from when the view state was built.
                            actionDispatcher.dispatch(action = StoriesAction.ShowNextStoryAction(storiesState.pageIndex, storiesState.pageIndex + 1))
                        },
                    )
                },
                secondaryButton = when (storiesState.pageIndex) {
                    // Only DONE gets a secondary button, and it skips ahead with
                    // ShowNextStoryAction instead of opening details.
                    HomePilatesFemaleStoriesPage.DONE.ordinal -> StoriesButtonProps(
                        text = localizationProvider.getString(R.string.preparation_stories_done_do_it_later),
                        onClick = ActionFlow(null) {
                            actionDispatcher.dispatch(action = StoriesAction.ShowNextStoryAction(storiesState.pageIndex, storiesState.pageIndex + 1))
                        },
                    )
                    else -> null
                },
                closeButton = ActionFlow(null) {
                    actionDispatcher.dispatch(action = StoriesAction.CloseStoriesAction(storiesState.stories, storiesState.pageIndex))
                },
                backButton = if (storiesState.pageIndex > 0) {
                    // Built only when pageIndex > 0, so ShowPreviousStoryAction never targets
                    // index -1.
                    ActionFlow(null) {
                        actionDispatcher.dispatch(action = StoriesAction.ShowPreviousStoryAction(storiesState.pageIndex, storiesState.pageIndex - 1))
                    }
                } else {
                    null
                },
            ),
        )
    }

    /**
     * Only a Loaded selection whose caltaTix is a FitnessEstimate yields body-zone labels. A null
     * state, any other load state, or another estimate type gives the single full-body label.
     */
    private fun getJalviVel(workoutSelectionState: WorkoutSelectionState?): List<String> {
        val workout = with(workoutSelectionState) {
            (this as? WorkoutSelectionState.WorkoutLoadState.Loaded)?.caltaTix
        }
        return when (workout) {
            is WorkoutEstimate.FitnessEstimate -> storiesJalviVelMapper.mapBodyZoneNames(bodyZones = workout.workout.bodyZones)
            else -> listOf(localizationProvider.getString(R.string.focus_zone_full_body))
        }
    }

    /**
     * 20 is shown as the welcome page's training duration, and 12 caps the number of preview
     * images.
     */
    companion object {
        private const val WELCOME_PAGE_WORKOUT_DURATION_MIN = 20
        private const val WELCOME_PAGE_PREVIEWS_COUNT = 12
    }
}
