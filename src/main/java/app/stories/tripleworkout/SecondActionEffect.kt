/*
 * Runs the close action, which the top bar's close icon launches.
 */
package app.stories.tripleworkout

internal class SecondActionEffect(
    private val state: TripleWorkoutStoriesViewState
) {
    suspend operator fun invoke() = state.closeClicked.action()
}
