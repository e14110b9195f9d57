/*
 * Runs the back action and requires backClicked to be non-null.
 */
package app.stories.tripleworkout

internal class FirstActionEffect(
    private val state: TripleWorkoutStoriesViewState
) {
    suspend operator fun invoke() = state.backClicked!!.action()
}
