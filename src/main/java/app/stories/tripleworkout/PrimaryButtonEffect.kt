/*
 * Runs the primary button's click action, read from state when invoked.
 */
package app.stories.tripleworkout

internal class PrimaryButtonEffect(
    private val state: TripleWorkoutStoriesViewState
) {
    suspend operator fun invoke() = state.primaryButton.onClick.action()
}
