package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import androidx.compose.runtime.MutableState
import events.send

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnDeleteMealClicked(
    isFlagSet: MutableState<Boolean>,
) {
    // Raises the flag before the confirmation event; otherwise deletes directly
    if (isConfirmationRequired) {
        isFlagSet.value = true
        deleteConfirmationFlow.send()
    } else {
        // Direct deletion never touches isFlagSet; only the confirmation path raises it.
        deleteFlow.send()
    }
}
