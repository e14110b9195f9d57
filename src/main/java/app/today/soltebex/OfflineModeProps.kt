/*
 * Holds one action flow of a suspend, no-argument action for offline mode access.
 */
package app.today.soltebex

import actions.ActionFlow

data class OfflineModeProps(
    val offlineModeAccessed: ActionFlow<suspend () -> Unit>,
)
