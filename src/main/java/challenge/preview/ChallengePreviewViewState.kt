/*
 * Describes what the challenge preview screen shows. It is either a loading state or a loaded
 * state, and both carry the back-click and screen-viewed action flows.
 */
package challenge.preview

import challenge.ChallengeContent
import actions.ActionFlow

internal sealed interface ChallengePreviewViewState {
    val backClicked: ActionFlow<suspend () -> Unit>
    val screenViewed: ActionFlow<suspend () -> Unit>

    data class Loading(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ChallengePreviewViewState

    /**
     * Adds the challenge content, the main action's purchase state read by the footer, and the
     * props for the start confirmation.
     */
    data class Loaded(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val challenge: ChallengeContent,
        val previewMainActionState: ChallengePurchaseState,
        val challengeStartConfirmationProps: ChallengeStartConfirmationProps,
    ) : ChallengePreviewViewState
}
