/*
 * Makes a suspend lambda that dispatches BackClicked through the mapper's dispatcher.
 */
package app.customactivity

import healthmetrics.CustomActivityAction

internal fun CustomActivityCreateViewStateMapper.EmptyStateCoroutine(): suspend () -> Unit = {
    actionDispatcher.dispatch(CustomActivityAction.BackClicked)
}
