/*
 * Holds the warm-up and cool-down flags along with the action flows that handle toggling each one.
 */
package app.caltatix

import actions.ActionFlow

data class WorkoutPreferences(
    val warmUpEnabled: Boolean,
    val coolDownEnabled: Boolean,
    val onWarmUpToggle: ActionFlow<suspend (Boolean) -> Unit>,
    val onCoolDownToggle: ActionFlow<suspend (Boolean) -> Unit>,
)
