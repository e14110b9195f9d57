package app.challenges.ui

import action.AiSummaryEventSender
import challenge.preview.ChallengeStartConfirmationProps

class ChallengeStartConfirmationAction(
    private val props: ChallengeStartConfirmationProps,
    private val onComplete: () -> Unit
) {

    /**
     * onComplete runs only after send returns. If send throws, onComplete is not called.
     */
    suspend fun perform() {
        AiSummaryEventSender.send(
            props.cancelClicked
        )

        onComplete()
    }

}
