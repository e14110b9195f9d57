/*
 * Runs the clear-data action and clears the boolean flag only after that action returns.
 */
package torsarex

import androidx.compose.runtime.MutableState

internal suspend fun ResetSleepPanelEffect(state: HealthMetricsDebugSleepPanelViewState, state2: MutableState<Boolean>) {
    state.clearDataClicked.action()
    state2.value = false
}
