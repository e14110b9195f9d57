package mealplan.home

import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanState

class DayIndexLambda(
    private val mapper: HomeMealPlanDependencies,
    private val mealPlan: app.mealplan3.MealPlanState2.Loaded,
) {
    suspend operator fun invoke(index: Int) {
        // Today comes from timeProvider, and a week stays current through its endDate.
        val currentDate = mapper.timeProvider.getLocalDate()
        // index is 0-based and weeks are 1-based: index 0 selects week 1.
        val selectedWeek = index + 1
        // 1-based number of the first week that has not ended yet, or null if all have ended
        val currentWeek = mealPlan.groceries
            .indexOfFirst { currentDate.isBefore(it.endDate) || currentDate.isEqual(it.endDate) }
            .let { if (it < 0) null else it + 1 }
        mapper.actionDispatcher.dispatch(
            MealPlanAction.GroceryWeekSelected(
                selectedWeek = selectedWeek,
                currentWeek = currentWeek,
            )
        )
    }
}
