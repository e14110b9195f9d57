/*
 * Holds one suspend ActionFlow per screen event; ViewStateMapper builds it from GlobalState, and
 * the screen's click, popup and resume handlers invoke it.
 */
package feature.healthconnect.sync

import actions.ActionFlow

data class SyncHealthConnectViewState(
    val closeClicked: ActionFlow<suspend () -> Unit>,
    val openHealthConnectClicked: ActionFlow<suspend () -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
    val onGrantPermissionClick: ActionFlow<suspend () -> Unit>,
    val onViewed: ActionFlow<suspend () -> Unit>,
    val onGrantPopUpViewed: ActionFlow<suspend () -> Unit>
)
