/*
 * Emits a header click as a valueless send on the content state's headerClickFlow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.send

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnHeaderClicked() {
    headerClickFlow.send()
}
