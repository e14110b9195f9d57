/*
 * Names four dish-details sources, three of them tied to meal plans, one to favorites.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

enum class DishDetailsSource {
    CURRENT_MEAL_PLAN,
    FAVORITES,
    SUGGESTED_MEAL_PLAN,
    CURRENT_MEAL_PLAN_DETAILS
}
