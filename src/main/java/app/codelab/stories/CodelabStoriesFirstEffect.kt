/*
 * Runs the back action; callers must ensure backClicked is non-null.
 */
package app.codelab.stories

internal class CodelabStoriesNavigateBackEffect(
    private val state: CodelabStoriesViewState,
) {
    suspend fun run() {
        state.backClicked!!.action()
    }
}
