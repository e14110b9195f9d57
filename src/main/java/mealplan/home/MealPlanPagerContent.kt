/*
 * Renders one page of the loaded meal plan pager, chosen by page index. The plan tab shows the
 * list of days, scrolled by the given list state. The second tab shows either the grocery list or
 * the favorite meals, depending on the groceries flag in the screen state.
 */
package mealplan.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.mealplan2.DaysList
import app.ui.list.FavoriteMeals
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import mealplan.grocerylist.GroceryListTabContent

internal class MealPlanPagerContent(
    private val screenState: MealPlanViewState.Loaded,
    private val pagerState: LazyListState
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Any index other than these two tab indices throws IllegalArgumentException, so the
        // pager's page count must not exceed the two tabs.
        when (page) {
            MealPlanTab.MEAL_PLAN.index ->
                DaysList(
                    screenState.mealPlanDays,
                    pagerState
                )

            MealPlanTab.SECOND_TAB.index ->
                if (screenState.isGroceriesListEnabled) {
                    GroceryListTabContent(screenState.groceryList)
                } else {
                    FavoriteMeals(
                        screenState.favorites
                    )
                }

            else -> throw IllegalArgumentException("Invalid page index")
        }
    }
}
