/*
 * Builds the stories view state from the showing state and picks the page to show. It binds each
 * button to a page-specific action object that dispatches through this mapper's dispatcher.
 */
package veldetec

import actions.ActionFlow
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.stories.StoriesState
import calorie.stories.CalorieTrackerStoriesButtonProps
import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import com.jalvivo.workoutme.R

/**
 * The dispatcher is public because the action classes reach it through with(mapper).
 */
class AiCalorieTrackerStoriesViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
) {

    /**
     * The shown page is the stories' page index; back is offered from the second page on, and the
     * last page's button finishes the stories.
     */
    fun map(
        currentStoriesState: StoriesState.ShowingState,
        featureAccessState: FeatureAccessState,
    ): AiCalorieTrackerStoriesViewState {
        // Enum declaration order sets the page order and the progress count.
        val pages = AiCalorieTrackerStoriesPage.entries
        // An out-of-range index is clamped rather than thrown on. With four pages, an index of 7
        // shows the last page and -1 shows the first. Progress is then the clamped index plus one.
        val page = pages[currentStoriesState.pageIndex.coerceIn(0, pages.size - 1)]
        return AiCalorieTrackerStoriesViewState(
            totalPages = pages.size,
            progress = page.ordinal + 1,
            currentPage = page,
            showAiBarcodeHintPage = false,
            primaryButton = CalorieTrackerStoriesButtonProps(
                text = localizationProvider.getString(
                    if (page == pages.last()) R.string.calorie_tracker_stories_start else R.string.calorie_tracker_stories_next
                ),
                onClick = ActionFlow(page) { MapToViewStatePageAction(page, this).invoke() },
            ),
            backClicked = if (page.ordinal > 0) ActionFlow(page) { MapToViewStateBackAction(page, this).invoke() } else null,
            closeClicked = ActionFlow(page) { MapToViewStateCloseAction(page, this).invoke() },
        )
    }
}
