/*
 * Signals confirmation of the meal edit on the whole view state's actionFlow, not on a content
 * state's flow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.send

internal suspend fun CalorieTrackerEditMealViewState.continuationEditMealOnConfirmEditMealClicked() {
    actionFlow.send()
}
