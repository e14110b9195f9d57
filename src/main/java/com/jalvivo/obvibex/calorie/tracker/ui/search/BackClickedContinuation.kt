/*
 * Reacts to a back click on a loaded search state: with the dialog hidden it opens the dialog when
 * results exist, otherwise it calls onBackWithoutConfirm; a shown dialog is dismissed.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.runtime.MutableState

// Suspend lambda extracted from CalorieTrackerSearchOldScreen.kt
private suspend fun backClickedContinuation(
    viewState: CalorieTrackerSearchViewState,
    value: Boolean,
    dialogVisible: MutableState<Boolean>
) {
    viewState as CalorieTrackerSearchViewState.Loaded
    viewState.onBackConfirm(value)
    if (!dialogVisible.value) {
        if (viewState.results.isNotEmpty()) {
            dialogVisible.value = true
        } else {
            viewState.onBackWithoutConfirm()
        }
    } else {
        viewState.onDismissDialog()
        dialogVisible.value = false
    }
}
