/*
 * Meal plan activation sources, each carrying a source string equal to its own constant name.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

enum class MealPlanActivationSource(val source: String) {
    MEAL_PLAN_DETAILS("MEAL_PLAN_DETAILS"),
    DISH_DETAILS("DISH_DETAILS"),
    REPEAT_MEAL_PLAN("REPEAT_MEAL_PLAN");

    companion object
}
