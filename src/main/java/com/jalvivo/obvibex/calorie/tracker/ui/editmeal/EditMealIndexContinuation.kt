/*
 * Forwards the index clicked in the dialog, as given, into the content state's indexFlow through
 * sendValue.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.sendValue

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnIndexDialogClicked(
    index: Int,
) {
    indexFlow.sendValue(index)
}
