/*
 * Lists five meal-plan access levels, FULL_ACCESS through NO_ACCESS, with UNDEFINED declared last.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

public enum class MealPlanAccessLevel {
    FULL_ACCESS,
    LIMITED_ACCESS,
    MEALS_ACCESS,
    NO_ACCESS,
    UNDEFINED
}
