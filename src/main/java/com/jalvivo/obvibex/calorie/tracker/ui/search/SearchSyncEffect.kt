package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.runtime.MutableState

// Fires the sync action once loading has just finished.
suspend fun searchSyncEffect(
    state: CalorieTrackerSearchViewState,
    loading: MutableState<Boolean>,
    wasLoading: MutableState<Boolean>,
) {
    if (!loading.value && wasLoading.value) (state as CalorieTrackerSearchViewState.Loaded).onSyncAction.action()
    // Stored after the check, so only a true-to-false change fires sync, once.
    wasLoading.value = loading.value
}
