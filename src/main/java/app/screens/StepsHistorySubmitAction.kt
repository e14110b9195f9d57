/*
 * Builds the block a step row launches on tap. It passes the entry's ids and source on, and it
 * throws unless the state is Available.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

internal fun StepsHistorySubmitAction(
    value: StepStatisticsViewState,
    item: StepsDataItemProps
): suspend CoroutineScope.() -> Unit = {
    (value as StepStatisticsViewState.Available).stepItemClicked.action(item.ids, item.source)
}
