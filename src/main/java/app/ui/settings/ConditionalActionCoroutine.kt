/*
 * Suspending block launched by the pager's back handler. It reads backClicked once into a local,
 * so the null check and the call use the same value.
 */
package app.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class ConditionalActionCoroutine(private val viewState: ChairWorkoutsMaleStoriesViewState): suspend (CoroutineScope) -> Unit {

    // Without a back action the close action runs instead.
    override suspend fun invoke(scope: CoroutineScope) {
        val backClicked = viewState.backClicked
        if (backClicked != null) {
            backClicked.action()
        } else
            viewState.closeClicked.action()
    }
}
