package app.customactivity

import customactivity.CustomActivityAction

/**
 * Dispatches BackClicked, the same as MapToViewStateActionCoroutine; each call builds a new
 * lambda.
 */
internal fun CustomActivityCreateViewStateMapper.EmptyStateCoroutine(): suspend () -> Unit = {
    actionDispatcher.dispatch(CustomActivityAction.BackClicked)
}
