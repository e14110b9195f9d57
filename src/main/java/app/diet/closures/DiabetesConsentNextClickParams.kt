/*
 * Groups a checked flag, a diet type and an activation source into one value.
 */
package app.diet.closures

import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

data class DiabetesConsentNextClickParams(
    val isAnalyticalPurposesChecked: Boolean,
    val dietType: DietType,
    val source: MealPlanActivationSource,
)
