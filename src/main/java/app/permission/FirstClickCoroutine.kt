/*
 * Runs the go-to-settings action of a loaded state, suspending until it returns.
 */
package app.permission

import app.permission.PermissionRationaleViewState.Loaded

internal suspend fun firstClickCoroutine(
    viewState: Loaded,
) {
    viewState.goToSettings.action()
}
