/*
 * Runs the view state's back action, which must be set, or the call throws.
 */
package app.stories3

import kotlinx.coroutines.CoroutineScope

internal class BackClickAction(
    private val viewState: GymFemaleStoriesViewState,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewState.backClicked!!.action()
    }
}
