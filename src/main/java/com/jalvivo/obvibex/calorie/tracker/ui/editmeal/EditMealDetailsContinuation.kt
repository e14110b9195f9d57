/*
 * Signals a details click by a valueless send on the content state's detailsClickFlow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.send

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnDetailsClicked() {
    detailsClickFlow.send()
}
