/*
 * Runs the view state's close action, which the state always holds.
 */
package app.stories3

import kotlinx.coroutines.CoroutineScope

internal class CloseClickAction(
    private val viewState: GymFemaleStoriesViewState,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewState.closeClicked.action()
    }
}
