package app.challenges.ui

import app.challenges4.ChallengeListItemProps
import app.events.AiSummaryEventSender

/**
 * Sends the props' imageClicked event and suspends until the send returns.
 */
class ChecklistSyncCoroutine(private val viewModel: ChallengeListItemProps) {
    suspend fun run() {
        AiSummaryEventSender.send(viewModel.imageClicked)
    }
}
