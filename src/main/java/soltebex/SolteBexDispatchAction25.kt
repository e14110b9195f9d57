/*
 * Builds a boolean callback that passes its value as isGranted in a rationale permission action.
 */
package soltebex

import app.home.actions.HomeAction

fun RationaleDispatch(viewStateMapper: SolteBexViewStateMapper): suspend (Boolean) -> Unit =
    { viewStateMapper.actionDispatcher.dispatch(HomeAction.PermissionAction.ShouldShowRationaleSelfPermission(isGranted = it)) }
