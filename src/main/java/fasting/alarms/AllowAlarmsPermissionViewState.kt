/*
 * Holds the two suspend click actions used by the permission screen.
 */
package fasting.alarms

import actions.ActionFlow

data class AllowAlarmsPermissionViewState(
    val onAllowClick: ActionFlow<suspend () -> Unit>,
    val onBackClick: ActionFlow<suspend () -> Unit>,
)
