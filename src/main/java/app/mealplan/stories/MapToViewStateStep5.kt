/*
 * Ends the grocery-only story. The second meal plan tab is selected first, so the tab change is
 * dispatched before FinishStories.
 */
package app.mealplan.stories

import app.mealplan3.MealPlanTabChanged
import app.mealplan3.StoriesAction
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab

suspend fun mapToViewStateStep5(receiver: MealPlanStoriesViewStateMapper) {
    receiver.actionDispatcher.dispatch(
        MealPlanTabChanged(
            MealPlanTab.SECOND_TAB,
        ),
    )
    receiver.actionDispatcher.dispatch(StoriesAction.FinishStories)
}
