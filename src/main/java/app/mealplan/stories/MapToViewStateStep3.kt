/*
 * Handles the REACH_GOALS primary button. It moves to the BUILD_NEW_HABITS page, then reports a
 * next click with the page index from the snapshot taken when the button was built.
 */
package app.mealplan.stories

import app.mealplan3.StoriesAction
import app.stories.GoToPageAction
import app.stories.StoriesState
import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesPage

suspend fun mapToViewStateStep3(
    storiesState: StoriesState.ShowingState,
    receiver: MealPlanStoriesViewStateMapper,
) {
    receiver.actionDispatcher.dispatch(
        GoToPageAction(
            MealPlanStoriesPage.BUILD_NEW_HABITS.pageIndex,
        ),
    )
    receiver.actionDispatcher.dispatch(StoriesAction.NextClicked(storiesState.pageIndex))
}
