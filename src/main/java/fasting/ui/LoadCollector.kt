/*
 * Suspends while AiSummaryEventSender collects this content's loadFlow, returning when that call
 * returns.
 */
package fasting.ui

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import events.AiSummaryEventSender

suspend fun LoadCollector(viewState: CurrentFastViewState.Content) {
    AiSummaryEventSender.collect(viewState.loadFlow)
}
