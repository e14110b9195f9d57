/*
 * Suspends while AiSummaryEventSender collects this content's historyFlow, returning when that
 * call returns.
 */
package fasting.ui

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import events.AiSummaryEventSender

suspend fun HistoryCollector(viewState: CurrentFastViewState.Content) {
    AiSummaryEventSender.collect(viewState.historyFlow)
}
