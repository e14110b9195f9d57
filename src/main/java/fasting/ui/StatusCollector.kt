/*
 * Suspends while AiSummaryEventSender collects this content's statusFlow, returning when that call
 * returns.
 */
package fasting.ui

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import events.AiSummaryEventSender

suspend fun StatusCollector(viewState: CurrentFastViewState.Content) {
    AiSummaryEventSender.collect(viewState.statusFlow)
}
