/*
 * Save action for mapToViewState's saveClicked, which dispatches Save with the caller's minute
 * count.
 */
package app.customactivity

import healthmetrics.CustomActivityAction

internal fun CustomActivityCreateViewStateMapper.MapToViewStateCoroutine(): suspend (Int) -> Unit =
    { durationMinutes: Int -> actionDispatcher.dispatch(CustomActivityAction.Save(durationMinutes)) }
