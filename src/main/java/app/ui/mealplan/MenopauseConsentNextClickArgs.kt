/*
 * Carries the analytics checkbox choice and the activation source produced by a next click.
 */
package app.ui.mealplan

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

data class MenopauseConsentNextClickArgs(
    val isAnalyticalPurposesChecked: Boolean,
    val source: MealPlanActivationSource
)
