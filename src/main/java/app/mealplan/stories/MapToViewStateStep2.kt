/*
 * Handles the BUILD_NEW_HABITS primary button. On the story's last page, where pageIndex equals
 * size minus 1, it only finishes the stories. Otherwise it goes to GROCERIES and reports a next
 * click from the rendered page index.
 */
package app.mealplan.stories

import app.mealplan3.StoriesAction
import app.stories.GoToPageAction
import app.stories.StoriesState
import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesPage

suspend fun mapToViewStateStep2(
    storiesState: StoriesState.ShowingState,
    receiver: MealPlanStoriesViewStateMapper,
) {
    if (storiesState.pageIndex == storiesState.stories.size.minus(1)) {
        receiver.actionDispatcher.dispatch(StoriesAction.FinishStories)
        return
    } else {
        receiver.actionDispatcher.dispatch(
            GoToPageAction(
                MealPlanStoriesPage.GROCERIES.pageIndex,
            ),
        )
        receiver.actionDispatcher.dispatch(StoriesAction.NextClicked(currentPageIndex = storiesState.pageIndex))
    }
}
