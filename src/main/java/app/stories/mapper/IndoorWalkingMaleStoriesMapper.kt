/*
 * Turns the global app state into the view state for the indoor walking stories screen, or into
 * null while stories are not showing or the program content is not loaded. The single
 * mapToViewState call reads the showing stories and page index, the loaded program's first
 * activities and, when present, the loaded fitness workout. From these it builds the previews, the
 * first-workout info, the welcome items and the navigation buttons. Click handlers are wrapped in
 * ActionFlow values that capture this mapper and the page index, and the current page index
 * decides which buttons appear.
 */
package app.stories.mapper

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2 as WorkoutSelectionState
import app.locale.formatting.LocalizedStrings
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.state.IndoorWalkingMaleStoriesViewState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import app.stories.state.WelcomePageInfoItem
import app.stories.state.WorkoutInfo
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.viewstate.IndoorWalkingMaleStoriesPage
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import actions.ActionFlow
import braratix.NorteTixState
import kotlin.math.roundToInt

internal class IndoorWalkingMaleStoriesMapper(
    val storiesJalviVelMapper: StoriesJalviVelMapper,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {

    /**
     * Returns null unless both casts succeed; the check below throws IllegalStateException when
     * the shown stories are not INDOOR_WALKING_MALE, so only that stories type may reach this
     * mapper.
     */
    fun mapToViewState(globalState: GlobalState): IndoorWalkingMaleStoriesViewState? {
        val storiesState = globalState.storiesState.state as? StoriesState.ShowingState
        val norteTixState = globalState.norteTixState.versionedContentState as? NorteTixState.Loaded

        return if (storiesState != null && norteTixState != null) {
            // These destructurings rely on component order: programEntry is the first component of
            // Loaded, and stories and pageIndex are the first two components of ShowingState.
            val (programEntry) = norteTixState
            val (stories, pageIndex) = storiesState

            check(
                stories == Stories.INDOOR_WALKING_MALE,
                lazyMessage = { "Unknown stories type" }
            )

            // Picks the activity with the lowest position, so positions 3, 1, 2 select the one at
            // 1; minBy throws NoSuchElementException if firstActivities is empty.
            val selectedActivity = programEntry.firstActivities.minBy { it.position }
            // Null unless the current workout is Loaded with a FitnessEstimate, and in that case
            // the body zones fall back to an empty list.
            val fitnessTraining = ((globalState.trainingsState.caltaTixState.currentWorkoutState as? WorkoutSelectionState.WorkoutLoadState.Loaded)?.caltaTix
                as? WorkoutEstimate.FitnessEstimate)?.workout

            val trainingName = selectedActivity.name
            val trainingJalviVel = storiesJalviVelMapper.mapBodyZoneNames(fitnessTraining?.bodyZones.orEmpty())
            // Converts seconds to whole minutes with a floor of one, so 150 s gives 2.5, which
            // rounds to 3, and 20 s gives 0.33, which rounds to 0 and is raised to 1.
            val trainingDuration = localizationProvider.getString(R.string.preparation_stories_done_time_value, (selectedActivity.durationSeconds / 60f).roundToInt().coerceAtLeast(1))

            // Previews are capped at 12, and each prefers the icon, then the image, then the
            // program image; progressBar is one-based, so page 0 shows 1 of stories.size, and the
            // app bar is transparent only on page 0.
            IndoorWalkingMaleStoriesViewState(
                workoutPreviews = ArrayList(programEntry.firstActivities
                    .take(12)
                    .map { it.iconUrl ?: it.imageUrl ?: programEntry.imageUrl }),
                firstWorkoutInfo = WorkoutInfo(
                    name = trainingName,
                    null,
                    duration = trainingDuration,
                    jalviVel = trainingJalviVel
                ),
                welcomePageItems = listOf(
                    WelcomePageInfoItem(
                        R.drawable.ic_calendar_duotone,
                        localizationProvider.getString(R.string.preparation_stories_welcome_daily_plan)
                    ),
                    WelcomePageInfoItem(
                        R.drawable.ic_time,
                        localizationProvider.getString(R.string.indoor_walking_stories_welcome_training_duration, 10, 15)
                    ),
                    WelcomePageInfoItem(
                        R.drawable.ic_no_equipment,
                        localizationProvider.getString(R.string.preparation_stories_welcome_equipment)
                    )
                ),
                progressBar = pageIndex + 1,
                numberOfPages = stories.size,
                currentPageIndex = pageIndex,
                isTransparentAppBar = pageIndex == 0,
                navigationProps = StoriesNavigationProps(
                    primaryButton = when (pageIndex) {
                        // Page indices are compared with enum ordinals, so the stories page order
                        // must match the declaration order of IndoorWalkingMaleStoriesPage.
                        IndoorWalkingMaleStoriesPage.DONE.ordinal -> {
                            StoriesButtonProps(
                                localizationProvider.getString(R.string.preparation_stories_done_start_workout),
                                onClick = ActionFlow(null) { IndoorWalkingMaleStepOneAction(this@IndoorWalkingMaleStoriesMapper) }
                            )
                        }
                        IndoorWalkingMaleStoriesPage.LETS_EXPLORE.ordinal -> {
                            StoriesButtonProps(
                                localizationProvider.getString(R.string.preparation_stories_done_see_workout_details),
                                onClick = ActionFlow(null) { IndoorWalkingMaleStepTwoAction(this@IndoorWalkingMaleStoriesMapper) }
                            )
                        }
                        else -> {
                            // On any other page the button advances exactly one page, for example
                            // from 2 to 3.
                            StoriesButtonProps(
                                text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                onClick = ActionFlow(null, IndoorWalkingNavigationPropsStep3(this, pageIndex, pageIndex + 1))
                            )
                        }
                    },
                    secondaryButton = if (pageIndex == IndoorWalkingMaleStoriesPage.DONE.ordinal) {
                        // The "do it later" button exists only on the DONE page.
                        StoriesButtonProps(
                            text = localizationProvider.getString(R.string.preparation_stories_done_do_it_later),
                            onClick = ActionFlow(null, IndoorWalkingNavigationPropsStep4(this, pageIndex)),
                        )
                    } else {
                        null
                    },
                    closeButton = ActionFlow(null, IndoorWalkingNavigationPropsStep5(this, stories, pageIndex)),
                    backButton = if (pageIndex > 0) {
                        // There is no back button on the first page; from page 3 this dispatches
                        // ShowPreviousStoryAction(3, 2).
                        ActionFlow(null) {
                            actionDispatcher.dispatch(
                                StoriesAction.ShowPreviousStoryAction(pageIndex, pageIndex - 1)
                            )
                        }
                    } else {
                        null
                    }
                )
            )
        } else {
            // Null tells the caller that there is nothing to render yet.
            null
        }
    }
}
