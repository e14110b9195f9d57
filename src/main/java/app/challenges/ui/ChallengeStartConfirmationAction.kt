package app.challenges.ui

import challenge.preview.ChallengeStartConfirmationProps

internal class ChallengeStartConfirmationAction(
    private val props: ChallengeStartConfirmationProps,
    private val onComplete: () -> Unit
) {

    /**
     * onComplete runs only after the action returns. If it throws, onComplete is not called.
     */
    suspend fun perform() {
        props.cancelClicked.action()

        onComplete()
    }

}
