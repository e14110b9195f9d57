package app.stories.tripleworkout

internal class AutoAdvanceEffect(
    private val state: TripleWorkoutStoriesViewState
) {
    // Falls back to the close action when there is no back action
    suspend operator fun invoke() {
        // Read into a local once, so the checked value is exactly the one invoked and smart-cast
        // applies.
        val backClicked = state.backClicked
        if (backClicked != null) backClicked.action() else state.closeClicked.action()
    }
}
