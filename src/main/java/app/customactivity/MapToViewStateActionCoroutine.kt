/*
 * Back action for mapToViewState's backClicked, which dispatches CustomActivityAction.BackClicked
 * when invoked.
 */
package app.customactivity

import healthmetrics.CustomActivityAction

internal fun CustomActivityCreateViewStateMapper.MapToViewStateActionCoroutine(): suspend () -> Unit =
    { actionDispatcher.dispatch(CustomActivityAction.BackClicked) }
