/*
 * Emits a primary button click as a valueless send on the content state's primaryButtonFlow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.send

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnPrimaryButtonClicked() {
    primaryButtonFlow.send()
}
