/*
 * Runs the reload action of a view state that must be Error.
 */
package app.norralin

internal suspend fun DismissCoroutine(viewState: ViewState) = (viewState as ViewState.Error).reloadClicked.action()
