/*
 * Lists seven meal-plan state change events as plain constants, with NONE first at ordinal zero.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

enum class MealPlanStateChangeEvent {
    NONE,
    ONBOARDING,
    DIABETES_HEALTH_DATA,
    SUGGESTED_MEAL_PLAN,
    DISH_DETAILS,
    HOME,
    CURRENT_MEAL_PLAN_DETAILS
}
