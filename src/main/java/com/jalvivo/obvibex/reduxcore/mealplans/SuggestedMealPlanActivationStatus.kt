/*
 * Holds four activation statuses for a suggested meal plan: INITIAL, ACTIVATING, SUCCESS and
 * FAILED.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

public enum class SuggestedMealPlanActivationStatus {
    INITIAL, ACTIVATING, SUCCESS, FAILED
}
