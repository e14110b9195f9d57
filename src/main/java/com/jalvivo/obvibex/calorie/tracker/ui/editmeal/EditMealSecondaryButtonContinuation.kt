/*
 * Emits a secondary button click as a valueless send on the content state's secondaryButtonFlow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.send

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnSecondaryButtonClicked() {
    secondaryButtonFlow.send()
}
