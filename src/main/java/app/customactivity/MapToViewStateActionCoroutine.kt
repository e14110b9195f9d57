package app.customactivity

import customactivity.CustomActivityAction

/**
 * Dispatches BackClicked, the same action as EmptyStateCoroutine.
 */
internal fun CustomActivityCreateViewStateMapper.MapToViewStateActionCoroutine(): suspend () -> Unit =
    { actionDispatcher.dispatch(CustomActivityAction.BackClicked) }
