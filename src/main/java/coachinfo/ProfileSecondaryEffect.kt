package coachinfo

import actions.invoke

internal class ProfileSecondaryEffect(
    private val state: ViewState,
) {

    /**
     * Valid only while state is a ViewState.Loaded; any other state makes the cast throw.
     */
    suspend operator fun invoke() {
        (state as ViewState.Loaded).tipsLearnMoreClicked()
    }
}
