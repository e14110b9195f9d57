package app.challenges.ui

import app.challenges4.ChallengeListItemProps
import app.events.AiSummaryEventSender

/**
 * Sends the props' joinClicked event and suspends until the send returns.
 */
class ChallengeGroupSyncCoroutine(private val viewModel: ChallengeListItemProps) {
    suspend fun run() {
        AiSummaryEventSender.send(viewModel.joinClicked)
    }
}
