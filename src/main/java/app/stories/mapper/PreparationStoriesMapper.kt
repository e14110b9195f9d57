/*
 * Builds the home pilates with equipment stories view state from the global state, returning null
 * until stories are showing and the program content is loaded. Data flows from the loaded
 * program's first activities, the optionally loaded fitness workout and the localized strings into
 * workout info, welcome rows and preview images. The current page index then picks the progress
 * styling, the app bar flag and the navigation buttons, and each button action is wrapped in an
 * ActionFlow. Page-specific choices rely on HomePilatesEquipmentFemaleStoriesPage ordinals
 * matching the page index.
 */
package app.stories.mapper

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2 as WorkoutSelectionState
import app.locale.formatting.LocalizedStrings
import actions.ActionFlow
import app.redux.ActionDispatcher
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.state.HomePilatesEquipmentFemaleStoriesViewState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import app.stories.state.WelcomePageInfoItem
import app.stories.state.WorkoutInfo
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.screen.homepilates.HomePilatesEquipmentFemaleStoriesPage
import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme
import com.jalvivo.workoutme.R
import kotlin.math.roundToInt
import braratix.NorteTixState

/**
 * actionDispatcher is internal rather than private, so other classes in this module can dispatch
 * through this mapper.
 */
internal class PreparationStoriesMapper(
    private val storiesJalviVelMapper: StoriesJalviVelMapper,
    private val localizationProvider: LocalizedStrings,
    internal val actionDispatcher: ActionDispatcher,
) {
    /**
     * Returns null when stories are not in the showing state or the program content is not loaded.
     */
    fun mapToViewState(globalState: GlobalState): HomePilatesEquipmentFemaleStoriesViewState? {
        val showingState = globalState.storiesState.state as? StoriesState.ShowingState ?: return null
        val norteTixState = globalState.norteTixState.versionedContentState as? NorteTixState.Loaded ?: return null
        val programEntry = norteTixState.programEntry
        val currentPageIndex = showingState.pageIndex
        // Only HOME_PILATES_WITH_EQUIPMENT_FEMALE is supported; any other stories type throws
        // IllegalStateException instead of returning null.
        val stories = when (showingState.stories) {
            Stories.HOME_PILATES_WITH_EQUIPMENT_FEMALE -> Stories.HOME_PILATES_WITH_EQUIPMENT_FEMALE
            else -> error("Unknown stories type")
        }
        // minBy throws NoSuchElementException when firstActivities is empty, so a loaded program
        // must have at least one first activity.
        val firstActivity = programEntry.firstActivities.minBy { it.position }

        // The workout is optional: if it is not loaded or is not a fitness estimate, the body
        // zones fall back to an empty list.
        val givenCaltaTix = globalState.trainingsState.caltaTixState.currentWorkoutState as? WorkoutSelectionState.WorkoutLoadState.Loaded
        val givenWorkout = givenCaltaTix?.caltaTix as? WorkoutEstimate.FitnessEstimate
        val givenFitnessTraining = givenWorkout?.workout

        // Duration is shown in whole minutes with a minimum of one: 150 s gives 2.5, which rounds
        // to 3, while 20 s rounds to 0 and is raised to 1. imageUrl is always null here.
        val firstWorkoutInfo = WorkoutInfo(
            name = firstActivity.name,
            imageUrl = null,
            duration = localizationProvider.getString(
                R.string.preparation_stories_done_time_value,
                (firstActivity.durationSeconds / 60f).roundToInt().takeIf { it >= 1 } ?: 1
            ),
            jalviVel = storiesJalviVelMapper.mapBodyZoneNames(givenFitnessTraining?.bodyZones ?: emptyList())
        )

        // Three fixed welcome rows; the training duration string is formatted with the value 15.
        val welcomePageInfoItems = listOf(
            WelcomePageInfoItem(R.drawable.ic_calendar_duotone, localizationProvider.getString(R.string.preparation_stories_welcome_daily_plan)),
            WelcomePageInfoItem(R.drawable.ic_time, localizationProvider.getString(R.string.preparation_stories_welcome_training_duration, 15)),
            WelcomePageInfoItem(R.drawable.ic_fire_duotone_small, localizationProvider.getString(R.string.home_pilates_stories_with_accessories)),
        )

        // Activity icon, falling back to its image and then to the program image
        val workoutImages = programEntry.firstActivities.take(12).map { it.iconUrl ?: it.imageUrl ?: programEntry.imageUrl }

        // Page 0 gets the lighter uncompleted progress scheme, and every later page gets the
        // default scheme.
        val progressColorScheme = if (currentPageIndex == 0) ProgressColorScheme.LIGHTER_UNCOMPLETED else ProgressColorScheme.DEFAULT
        // numberOfPages comes from the stories value's size, not from the page enum.
        val totalPages = stories.size
        // True only on the first page; it is passed on as isTransparentAppBar.
        val topBarDarkContent = currentPageIndex == 0

        // The index is compared with page enum ordinals: DONE gets the start-workout label,
        // LETS_EXPLORE gets the workout-details label, and every other page gets Next, whose
        // action also receives the current index.
        val primaryButton = when (currentPageIndex) {
            HomePilatesEquipmentFemaleStoriesPage.DONE.ordinal -> StoriesButtonProps(localizationProvider.getString(R.string.preparation_stories_done_start_workout), ActionFlow(null, action = {
                HomePilatesEquipmentFemaleStepThreeAction(this)
            }))
            HomePilatesEquipmentFemaleStoriesPage.LETS_EXPLORE.ordinal -> StoriesButtonProps(localizationProvider.getString(R.string.preparation_stories_done_see_workout_details), ActionFlow(null, action = {
                HomePilatesEquipmentMapToViewState4(this)()
            }))
            else -> StoriesButtonProps(localizationProvider.getString(R.string.training_stories_next_button_text), ActionFlow(null, action = {
                HomePilatesEquipmentMapToViewState5(this, currentPageIndex)()
            }))
        }
        // Only the DONE page gets a secondary do-it-later button; on every other page it is null.
        val secondaryButton = when (currentPageIndex) {
            HomePilatesEquipmentFemaleStoriesPage.DONE.ordinal -> StoriesButtonProps(localizationProvider.getString(R.string.preparation_stories_done_do_it_later), ActionFlow(null, action = {
                HomePilatesEquipmentMapToViewState6(this, currentPageIndex)()
            }))
            else -> null
        }
        // Close is always present and receives the stories type and page index; back is offered
        // only when the index is above 0.
        val navigationProps = StoriesNavigationProps(
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            closeButton = ActionFlow(null, action = homePilatesEquipmentDispatchLambda(stories, currentPageIndex)),
            backButton = if (currentPageIndex > 0) ActionFlow(null, action = homePilatesEquipmentPageLambda(currentPageIndex)) else null
        )

        // ArrayList(...) copies the preview images, which number at most 12, into a new list.
        return HomePilatesEquipmentFemaleStoriesViewState(
            firstWorkoutInfo = firstWorkoutInfo,
            welcomePageItems = welcomePageInfoItems,
            workoutPreviews = ArrayList(workoutImages),
            progressColorScheme = progressColorScheme,
            numberOfPages = totalPages,
            currentPageIndex = currentPageIndex,
            isTransparentAppBar = topBarDarkContent,
            navigationProps = navigationProps
        )
    }
}
