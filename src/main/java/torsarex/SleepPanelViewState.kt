/*
 * Holds the panel title plus four click actions: save and delete-for-period receive the panel
 * state, while back and clear receive nothing.
 */
package torsarex

import actions.ActionFlow

data class HealthMetricsDebugSleepPanelViewState(
    val title: String,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val saveClicked: ActionFlow<suspend (SleepPanelState) -> Unit>,
    val deleteForPeriodClicked: ActionFlow<suspend (SleepPanelState) -> Unit>,
    val clearDataClicked: ActionFlow<suspend () -> Unit>
)
