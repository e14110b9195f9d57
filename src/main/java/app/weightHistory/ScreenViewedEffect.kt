package app.weightHistory

import app.actions.AiSummaryEventSender

/**
 * Hands the action to AiSummaryEventSender instead of invoking it here.
 */
suspend fun ScreenViewedEffect(
    viewState: WeightHistoryViewState,
) {
    AiSummaryEventSender.send(viewState.screenViewed)
}
