/*
 * Bundles the six actions the permission sheet runs: on view, the two buttons, grant, refusal and
 * rationale. The composable and the small coroutine wrappers each read one field and call its
 * action.
 */
package steptracker.permissions

import actions.ActionFlow

data class PhysicalActivityPermissionDialogProps (
                                                           val onView: ActionFlow<suspend () -> Unit>,
                                                           val onAllowClick: ActionFlow<suspend () -> Unit>,
                                                           val onNotNowClick: ActionFlow<suspend () -> Unit>,
                                                           val onGrant: ActionFlow<suspend () -> Unit>,
                                                           val onRefuse: ActionFlow<suspend () -> Unit>,
                                                           val onShowRationale: ActionFlow<suspend () -> Unit>
)
