/*
 * Ends the stories from the GROCERIES page's primary button, with no page change first.
 */
package app.mealplan.stories

import app.mealplan3.StoriesAction

suspend fun mapToViewStateStep4(receiver: MealPlanStoriesViewStateMapper) {
    receiver.actionDispatcher.dispatch(StoriesAction.FinishStories)
}
