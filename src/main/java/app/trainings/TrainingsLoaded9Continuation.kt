package app.trainings

import app.events.AiSummaryEventSender
import app.trainings.ContentState

internal class TrainingsLoaded9Continuation(
    private val state: ContentState,
) {
    /**
     * Sends only the don't-show callback from state; nothing else is changed here.
     */
    suspend operator fun invoke() {
        AiSummaryEventSender.send(state.onDontShowClick)
    }
}
