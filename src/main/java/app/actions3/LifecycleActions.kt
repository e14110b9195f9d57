/*
 * Bundles two action flows of suspend callbacks, one for pause and one for resume.
 */
package app.actions3

import actions.ActionFlow

data class LifecycleActions(
    val onPause: ActionFlow<suspend () -> Unit>,
    val onResume: ActionFlow<suspend () -> Unit>
)
