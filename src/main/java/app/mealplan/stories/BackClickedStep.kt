package app.mealplan.stories

import app.mealplan3.StoriesAction
import app.stories.GoToPageAction
import app.stories.StoriesState

/**
 * The back button of a meal plan story page: goes to the page before and reports the page left,
 * as the next steps report theirs.
 */
suspend fun backClickedStep(
    storiesState: StoriesState.ShowingState,
    receiver: MealPlanStoriesViewStateMapper,
) {
    receiver.actionDispatcher.dispatch(GoToPageAction(storiesState.pageIndex - 1))
    receiver.actionDispatcher.dispatch(StoriesAction.BackClicked(currentPageIndex = storiesState.pageIndex))
}

/** The close button of a meal plan story page: closes the stories, reporting the page left. */
suspend fun closeClickedStep(
    storiesState: StoriesState.ShowingState,
    receiver: MealPlanStoriesViewStateMapper,
) {
    receiver.actionDispatcher.dispatch(StoriesAction.CloseStories(currentPageIndex = storiesState.pageIndex))
}
