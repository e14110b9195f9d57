/*
 * Sets the loading flag first, then runs the onStepPermissionRationaleClick action of the screen
 * state. screenState must be a ContentState, or the cast throws.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import androidx.compose.runtime.MutableState

class StatisticsRefreshSuspendLambda(
    private val isLoading: MutableState<Boolean>,
    private val screenState: StatisticsState
) {
    suspend fun invoke() {
        isLoading.value = true
        (screenState as StatisticsState.ContentState)
            .onStepPermissionRationaleClick
            .action()
    }
}
