package coachinfo

import actions.invoke

internal class ProfileRefreshEffect(
    private val state: ViewState,
) {

    suspend operator fun invoke() {
        // Does nothing, rather than throwing, for any state other than ViewState.Loaded.
        if (state is ViewState.Loaded) {
            state.profileViewed()
        }
    }
}
