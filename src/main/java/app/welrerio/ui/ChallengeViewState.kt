/*
 * Models the challenge screen as a closed set of states, so any `when` over ChallengeViewState
 * must handle all five cases. Each state except Loading carries ActionFlow-wrapped suspend
 * callbacks that the UI invokes for clicks and views, so event handling travels with the state.
 */
package app.welrerio.ui

import challenge.preview.ChallengeStartConfirmationProps
import com.jalvivo.obvibex.domain.core.error.ErrorType
import actions.ActionFlow
import java.time.OffsetDateTime

internal sealed interface ChallengeViewState {
    data object Loading : ChallengeViewState
    data class Error(
        val onReloadClick: ActionFlow<suspend () -> Unit>,
        val errorType: ErrorType,
        val onViewed: ActionFlow<suspend () -> Unit>,
    ) : ChallengeViewState

    /**
     * Holds both the start and the current date-time so the UI can compare them itself. LorraVio
     * declares the same eight fields.
     */
    data class ChallengeNotStarted(
        val imageUrl: String,
        val startDateTime: OffsetDateTime,
        val currentDateTime: OffsetDateTime,
        val title: String,
        val linkClicked: ActionFlow<suspend () -> Unit>,
        val startChallengeProps: ChallengeStartConfirmationProps,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val startClicked: ActionFlow<suspend () -> Unit>,
    ) : ChallengeViewState

    data class LorraVio(
        val imageUrl: String,
        val startDateTime: OffsetDateTime,
        val currentDateTime: OffsetDateTime,
        val title: String,
        val linkClicked: ActionFlow<suspend () -> Unit>,
        val startChallengeProps: ChallengeStartConfirmationProps,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val startClicked: ActionFlow<suspend () -> Unit>,
    ) : ChallengeViewState

    data class ChallengeStarted(
        val onChallengeStarted: ActionFlow<suspend () -> Unit>,
    ) : ChallengeViewState
}
