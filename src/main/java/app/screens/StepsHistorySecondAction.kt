/*
 * Builds a coroutine block that forwards to the view state's back-button action.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

internal fun StepsHistorySecondAction(viewState: StepStatisticsViewState): suspend CoroutineScope.() -> Unit = {
    viewState.backButtonClicked.action()
}
