/*
 * Runs the cancel button's click action from a loaded state.
 */
package app.permission

import app.permission.PermissionRationaleViewState.Loaded

internal suspend fun thirdClickCoroutine(
    viewState: Loaded,
) {
    viewState.cancelProps.onClick.action()
}
