package coachinfo

import actions.invoke

internal class LaunchFirstAction(
    private val state: ViewState,
) {

    /**
     * Precondition: state must be a ViewState.Loaded, or the cast throws.
     */
    suspend operator fun invoke() {
        (state as ViewState.Loaded).changeCoachDismissClicked()
    }

}
