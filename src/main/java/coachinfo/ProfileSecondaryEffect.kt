package coachinfo

class ProfileSecondaryEffect(
    private val state: ViewState,
) {

    /**
     * Valid only while state is a LoadedState; any other state makes the cast throw.
     */
    suspend operator fun invoke() {
        (state as LoadedState).tipsLearnMoreClicked()
    }
}
