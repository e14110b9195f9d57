package app.trainings

import app.events.AiSummaryEventSender
import app.trainings.ContentState

internal class TrainingsLoaded8Continuation(
    private val state: ContentState,
) {
    /**
     * Sends only the keep callback from state; nothing else is changed here.
     */
    suspend operator fun invoke() {
        AiSummaryEventSender.send(state.onKeepClick)
    }
}
