package app.challenges.ui

import app.challenges4.ChallengeListItemProps
import app.events.AiSummaryEventSender

/**
 * Sends the props' infoClicked event and suspends until the send returns.
 */
class ChallengeTertiarySyncCoroutine(private val viewModel: ChallengeListItemProps) {
    suspend fun run() {
        AiSummaryEventSender.send(viewModel.infoClicked)
    }
}
