package coachinfo

class ProfileRefreshEffect(
    private val state: ViewState,
) {

    suspend operator fun invoke() {
        // Does nothing, rather than throwing, for any state other than LoadedState.
        if (state is LoadedState) {
            state.profileViewed()
        }
    }
}
