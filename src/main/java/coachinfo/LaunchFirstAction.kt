package coachinfo

class LaunchFirstAction(
    private val state: ViewState,
) {

    /**
     * Precondition: state must be a LoadedState, or the cast throws.
     */
    suspend operator fun invoke() {
        (state as LoadedState).changeCoachDismissClicked()
    }

}
