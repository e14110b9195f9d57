/*
 * Emits a serving click as a valueless send on the content state's servingClickFlow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.send

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnServingClicked() {
    servingClickFlow.send()
}
