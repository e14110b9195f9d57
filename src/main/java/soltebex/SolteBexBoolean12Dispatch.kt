/*
 * Forwards the given flag as a self-permission show-rationale action to the shared dispatcher.
 */
package soltebex

import app.home.actions.HomeAction

suspend fun SolteBexBoolean12Dispatch(
    mapper: SolteBexViewStateMapper,
    value: Boolean
) {
    mapper.actionDispatcher.dispatch(HomeAction.PermissionAction.ShouldShowRationaleSelfPermission(value))
}
