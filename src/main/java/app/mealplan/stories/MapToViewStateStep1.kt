/*
 * Handles the intro page's primary button. It moves the stories to the REACH_GOALS page, then
 * reports a next click from the page index the button was rendered on.
 */
package app.mealplan.stories

import app.mealplan3.StoriesAction
import app.stories.GoToPageAction
import app.stories.StoriesState
import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesPage

suspend fun mapToViewStateStep1(
    storiesState: StoriesState.ShowingState,
    receiver: MealPlanStoriesViewStateMapper,
) {
    receiver.actionDispatcher.dispatch(
        GoToPageAction(
            MealPlanStoriesPage.REACH_GOALS.pageIndex,
        ),
    )
    receiver.actionDispatcher.dispatch(StoriesAction.NextClicked(storiesState.pageIndex))
}
