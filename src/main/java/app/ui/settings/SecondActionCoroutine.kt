/*
 * Suspending launch block that always runs the close action, with no check for a back action.
 */
package app.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class SecondActionCoroutine(private val viewState: ChairWorkoutsMaleStoriesViewState): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.closeClicked.action()
    }
}
