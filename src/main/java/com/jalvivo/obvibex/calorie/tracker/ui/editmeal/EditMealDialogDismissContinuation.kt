/*
 * Reports a dialog dismissal by a valueless send on the content state's dialogDismissFlow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.send

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnDialogDismissed() {
    dialogDismissFlow.send()
}
