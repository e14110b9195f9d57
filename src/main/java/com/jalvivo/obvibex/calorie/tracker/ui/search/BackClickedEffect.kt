/*
 * Reports the sheet's expanded state first, then uses a confirmation flag held by the caller to
 * choose between exiting, asking for confirmation, or confirming the dialog.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.runtime.MutableState

// Back press: asks for confirmation when there are pending changes, otherwise exits.
suspend fun backClickedEffect(
    state: CalorieTrackerSearchViewState,
    expanded: Boolean,
    showConfirmation: MutableState<Boolean>,
) {
    (state as CalorieTrackerSearchViewState.Loaded).onSheetExpandedChange.action(expanded)
    if (!showConfirmation.value) {
        if (state.pendingChanges.isNotEmpty()) showConfirmation.value = true
        else state.onExit.action()
    } else {
        // A second back press while the dialog is showing runs the dialog action and clears the
        // flag.
        state.onDialogAction.action()
        showConfirmation.value = false
    }
}
