/*
 * Holds the two suspend actions that RecoveryInfoViewModel exposes.
 */
package recovery.info

import actions.ActionFlow

data class RecoveryInfoViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
    val changePreferencesClicked: ActionFlow<suspend () -> Unit>,
)
