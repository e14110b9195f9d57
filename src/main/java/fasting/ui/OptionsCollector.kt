/*
 * Suspends while AiSummaryEventSender collects this content's optionsFlow, returning when that
 * call returns.
 */
package fasting.ui

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import events.AiSummaryEventSender

suspend fun OptionsCollector(viewState: CurrentFastViewState.Content) {
    AiSummaryEventSender.collect(viewState.optionsFlow)
}
