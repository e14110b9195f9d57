/*
 * Pairs a button label with the suspend click handler it runs.
 */
package app.mealplan.stories

import actions.ActionFlow

data class MealPlanStoriesButtonProps(
    val text: String,
    val onClick: ActionFlow<suspend () -> Unit>,
)
