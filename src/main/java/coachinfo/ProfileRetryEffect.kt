package coachinfo

class ProfileRetryEffect(
    private val state: ViewState,
) {

    /**
     * Used only for the error screen. The cast throws unless state is an ErrorState.
     */
    suspend operator fun invoke() {
        (state as ErrorState).reloadClicked()
    }
}
