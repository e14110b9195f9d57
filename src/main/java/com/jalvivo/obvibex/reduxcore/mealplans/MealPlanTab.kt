/*
 * Meal plan tabs, each paired with a fixed zero-based index, 0 and 1.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

enum class MealPlanTab(val index: Int) {
    MEAL_PLAN(0),
    SECOND_TAB(1)
}
