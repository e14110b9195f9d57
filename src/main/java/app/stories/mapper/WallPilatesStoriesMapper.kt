/*
 * Builds the view state for the wall pilates stories screen from the global state, returning null
 * unless stories are showing and the program content is loaded. It describes the first workout
 * from the lowest-position first activity of the program entry, plus body zones from the workout
 * when one is loaded. It then chooses button texts and click actions from the current page index.
 * Each click lambda is wrapped with actionFlow and dispatches a StoriesAction through the injected
 * ActionDispatcher. The mapper keeps no mutable state, so each call rebuilds everything from the
 * GlobalState it is given.
 */
package app.stories.mapper

import app.chat.factory.GlobalState
import app.feature.flags.FeatureGate
import app.locale.formatting.LocalizedStrings
import app.program.model.ProgramActivity as FirstActivity
import app.program.model.workoutNames
import app.redux.ActionDispatcher
import app.redux.flow.actionFlow
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import app.stories.state.WallPilatesStoriesViewState
import app.stories.state.WelcomePageInfoItem
import app.stories.state.WorkoutInfo
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.viewstate.StoriesPromoType
import com.jalvivo.workoutme.R
import kotlin.math.roundToInt
import braratix.NorteTixState

internal class WallPilatesStoriesMapper(
    private val actionDispatcher: ActionDispatcher,
    private val storiesJalviVelMapper: StoriesJalviVelMapper,
    private val regionProvider: FeatureGate,
    private val localizationProvider: LocalizedStrings
) {

    fun mapToViewState(globalState: GlobalState): WallPilatesStoriesViewState? {
        val storiesState = globalState.storiesState.state
        // Returns null when stories are not in ShowingState; the same happens on the next check
        // when the program content is not Loaded.
        val stateShowing = (storiesState as? StoriesState.ShowingState) ?: return null
        val programState = globalState.norteTixState.versionedContentState
        val stateLoaded = (programState as? NorteTixState.Loaded) ?: return null
        val programEntry = stateLoaded.programEntry
        val currentPageIndex = stateShowing.pageIndex
        // Only WALL_PILATES is accepted; any other stories type throws IllegalStateException
        // through error(), so this mapper must only run while wall pilates stories are showing.
        val stories = when (stateShowing.stories) {
            Stories.WALL_PILATES -> stateShowing.stories
            else -> error("Unknown stories type")
        }

        // Picks the activity with the smallest position, not the first list element; an empty list
        // throws NoSuchElementException.
        val firstActivity = programEntry.firstActivities.minByOrNull(FirstActivity::position)
            ?: throw NoSuchElementException()
        val trainingState = globalState.trainingsState.caltaTixState
        // Null unless the current workout selection is Loaded and its estimate is a
        // FitnessEstimate; either failed cast gives null, and body zones then fall back to an
        // empty list.
        val workoutEstimate = trainingState.currentWorkoutState
            .let { selectionState ->
                ((selectionState as? WorkoutLoadState.Loaded)
                    ?.caltaTix as? WorkoutEstimate.FitnessEstimate)
                    ?.workout
            }

        val workoutName = firstActivity.name
        // The activity's own image wins; the program entry image is used only when the activity
        // has none.
        val workoutImageUrl = firstActivity.imageUrl ?: programEntry.imageUrl

        val affectedBodyZones = workoutEstimate?.bodyZones.orEmpty()
        val filtersAffectedBodyZones = storiesJalviVelMapper.mapBodyZoneNames(bodyZones = affectedBodyZones)
        // Seconds to minutes, with roundToInt rounding halves up: 90 s gives 1.5, which becomes 2,
        // and 29 s gives about 0.48, which becomes 0.
        val timeMinutes = firstActivity.durationSeconds.toFloat().div(60).roundToInt()
        // Any value below one minute, including 0 from short or zero durations, is raised to 1, so
        // the text never shows zero minutes.
        val timeText = localizationProvider.getString3(
            R.string.preparation_stories_done_time_value,
            timeMinutes.takeIf { it >= 1 } ?: 1
        )

        val firstWorkoutInfo = WorkoutInfo(
            name = workoutName,
            imageUrl = workoutImageUrl,
            duration = timeText,
            jalviVel = filtersAffectedBodyZones
        )
        val workoutPreviews = programEntry.workoutNames()

        // The region gate chooses the promo variant: active gives US, otherwise WORLD.
        val promoType = if (regionProvider.isActive()) StoriesPromoType.US else StoriesPromoType.WORLD
        val promoClicked = actionFlow {
            actionDispatcher.dispatch(StoriesAction.OpenObviBexStoreAction)
        }

        val numberOfPages = stories.size
        // The app bar is transparent only on the first page, index 0.
        val isTransparentAppBar = currentPageIndex == 0

        // The welcome items are fixed; the second one passes 15 as the format argument of the
        // training duration string.
        val welcomePageItems = listOf(
            WelcomePageInfoItem(
                icon = R.drawable.ic_calendar_duotone,
                text = localizationProvider.getString3(R.string.preparation_stories_welcome_daily_plan)
            ),
            WelcomePageInfoItem(
                icon = R.drawable.ic_time,
                text = localizationProvider.getString3(R.string.preparation_stories_welcome_training_duration, 15)
            ),
            WelcomePageInfoItem(
                icon = R.drawable.ic_fire_duotone_small,
                text = localizationProvider.getString3(R.string.preparation_stories_welcome_equipment)
            )
        )

        // Index 6 starts the workout, 7 opens workout details, and every other index advances one
        // page. For example, index 3 dispatches ShowNextStoryAction from 3 to 4.
        val primaryButtonProps = when(currentPageIndex) {
            6 -> {
                StoriesButtonProps(
                    text = localizationProvider.getString3(R.string.preparation_stories_done_start_workout),
                    onClick = actionFlow {
                        actionDispatcher.dispatch(StoriesAction.StartWorkoutAction)
                    }
                )
            }
            7 -> {
                StoriesButtonProps(
                    text = localizationProvider.getString3(R.string.preparation_stories_done_see_workout_details),
                    onClick = actionFlow {
                        actionDispatcher.dispatch(StoriesAction.OpenWorkoutDetailsAction)
                    }
                )
            }
            else -> {
                StoriesButtonProps(
                    text = localizationProvider.getString3(R.string.training_stories_next_button_text),
                    onClick = actionFlow {
                        actionDispatcher.dispatch(
                            StoriesAction.ShowNextStoryAction(
                                fromPageIndex = currentPageIndex,
                                toPageIndex = currentPageIndex + 1
                            )
                        )
                    }
                )
            }
        }
        // A secondary button exists only on index 6, where it advances from 6 to 7 like a normal
        // next step; index 7 and all other indices give null.
        val secondaryButtonProps = when(currentPageIndex) {
            6 -> {
                StoriesButtonProps(
                    text = localizationProvider.getString3(R.string.preparation_stories_done_do_it_later),
                    onClick = actionFlow {
                        actionDispatcher.dispatch(
                            StoriesAction.ShowNextStoryAction(
                                fromPageIndex = currentPageIndex,
                                toPageIndex = currentPageIndex + 1
                            )
                        )
                    }
                )
            }
            7 -> {
                null
            }
            else -> {
                null
            }
        }
        // Closing always passes the stories type and the current index along with the action.
        val closeButtonProps = actionFlow {
            actionDispatcher.dispatch(
                StoriesAction.CloseStoriesAction(stories = stories, pageIndex = currentPageIndex)
            )
        }
        // Back is offered only after the first page, and is null on index 0. For example, index 4
        // dispatches ShowPreviousStoryAction from 4 to 3.
        val backButtonProps = if(currentPageIndex > 0) {
            actionFlow {
                actionDispatcher.dispatch(
                    StoriesAction.ShowPreviousStoryAction(
                        fromPageIndex = currentPageIndex,
                        toPageIndex = currentPageIndex - 1
                    )
                )
            }
        } else {
            null
        }
        val navigationProps = StoriesNavigationProps(
            primaryButton = primaryButtonProps,
            secondaryButton = secondaryButtonProps,
            closeButton = closeButtonProps,
            backButton = backButtonProps
        )

        // numberOfPages comes from the size of the stories value checked above, while
        // currentPageIndex is passed through unchanged from the showing state.
        return WallPilatesStoriesViewState(
            workoutPreviews = workoutPreviews,
            promoType = promoType,
            promoClicked = promoClicked,
            firstWorkoutInfo = firstWorkoutInfo,
            welcomePageItems = welcomePageItems,
            numberOfPages = numberOfPages,
            currentPageIndex = currentPageIndex,
            isTransparentAppBar = isTransparentAppBar,
            navigationProps = navigationProps
        )
    }
}
