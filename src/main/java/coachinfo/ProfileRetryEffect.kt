package coachinfo

import actions.invoke

internal class ProfileRetryEffect(
    private val state: ViewState,
) {

    /**
     * Used only for the error screen. The cast throws unless state is a ViewState.Error.
     */
    suspend operator fun invoke() {
        (state as ViewState.Error).reloadClicked()
    }
}
