/*
 * Immutable screen state: the cuisine label to display, plus four suspend click handlers wrapped
 * in ActionFlow.
 */
package app.calorie.info

import actions.ActionFlow

data class CalorieTrackerInfoViewState(
    val cuisineName: String,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val calorieSettingsClicked: ActionFlow<suspend () -> Unit>,
    val macrosSettingsClicked: ActionFlow<suspend () -> Unit>,
    val cuisineTypeClicked: ActionFlow<suspend () -> Unit>,
)
