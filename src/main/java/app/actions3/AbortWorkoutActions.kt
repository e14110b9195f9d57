/*
 * Bundles three action flows of suspend callbacks: abort viewed, confirmed and cancelled.
 */
package app.actions3

import actions.ActionFlow

data class AbortWorkoutActions(
    val viewed: ActionFlow<suspend () -> Unit>,
    val confirmed: ActionFlow<suspend () -> Unit>,
    val cancelled: ActionFlow<suspend () -> Unit>
)
