/*
 * Names three meal plan screens as constants that other code can reference.
 */
package com.jalvivo.obvibex.mealplan.screens.analytics

enum class MealPlanScreen {
    CHOOSE_DIET,
    CHANGE_MEAL_PLAN_PREVIEW,
    DISH_DETAILS
}
