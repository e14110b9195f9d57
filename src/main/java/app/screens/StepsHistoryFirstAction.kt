/*
 * Builds a coroutine block that forwards to the view state's add-button action.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

internal fun StepsHistoryFirstAction(viewState: StepStatisticsViewState): suspend CoroutineScope.() -> Unit = {
    viewState.addButtonClicked.action()
}
