/*
 * Groups an optional recommended plan with the other plans.
 */
package app.mealplan

data class SuggestedMealPlansPreview(
    val recommendedMealPlan: MealPlanPreview?,
    val otherMealPlans: List<MealPlanPreview>
) {
    /**
     * Puts the recommended plan first when present, while null adds nothing.
     */
    val mealPlans: List<MealPlanPreview> = listOfNotNull(recommendedMealPlan) + otherMealPlans

    /**
     * Builds an empty suggestion set.
     */
    constructor() : this(null, emptyList())
}
