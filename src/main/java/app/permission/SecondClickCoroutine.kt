/*
 * Runs the request button's click action from a loaded state.
 */
package app.permission

import app.permission.PermissionRationaleViewState.Loaded

internal suspend fun secondClickCoroutine(
    viewState: Loaded,
) {
    viewState.requestProps.onClick.action()
}
