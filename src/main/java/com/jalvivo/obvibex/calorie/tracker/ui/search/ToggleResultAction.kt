/*
 * Marks a click as pending, reporting true unless skipped, and confirms a pending toggle if
 * needsConfirm is set.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.runtime.MutableState

// Suspend lambda extracted from CalorieTrackerSearchScreen.kt
private suspend fun toggleResultAction(
    wasClicked: Boolean,
    skipCallback: Boolean,
    onResult: (Boolean) -> Unit,
    needsConfirm: Boolean,
    viewState: CalorieTrackerSearchViewState.Loaded,
    pendingState: MutableState<Boolean>
) {
    if (wasClicked) {
        pendingState.value = true
        if (!skipCallback) {
            onResult(true)
        }
    }
    // Pending may remain from an earlier call; an unskipped click with needsConfirm reports true,
    // then false.
    if (needsConfirm && pendingState.value) {
        viewState.onConfirmToggle()
        pendingState.value = false
        onResult(false)
    }
}
