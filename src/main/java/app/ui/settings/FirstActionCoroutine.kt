/*
 * Suspending launch block that runs the back action. It requires backClicked to be set, because
 * the !! operator throws otherwise.
 */
package app.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class FirstActionCoroutine(private val viewState: ChairWorkoutsMaleStoriesViewState): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.backClicked!!.action()
    }
}
