package app.mealplan2

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The meal plan's days as list items (what DaysList's list holds; the compiled-form zennelio.MultiCaseHandler's kind 1):
 * per day its title, then one row per dish, past days at 0.7 spacing, others at 1; one spacer item after all days.
 */
fun LazyListScope.mealPlanDays(days: ArrayList<DayProps>) {
    for (day in days) {
        val spacing = if (day.isPast) 0.7f else 1.0f
        item(content = DayTitleItem(day, spacing))
        val dishes = day.dishes
        val dishContent = MealPlanDayContent(dishes, spacing, day)
        items(dishes.size) { index -> dishContent(this, index) }
    }
    item(content = SpacerItemHolder.spacerItem)
}
