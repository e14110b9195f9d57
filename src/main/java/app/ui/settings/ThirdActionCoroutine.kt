/*
 * Suspending launch block for the primary button. It calls the click action stored in
 * primaryButton, so the view state decides what the button does.
 */
package app.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class ThirdActionCoroutine(private val viewState: ChairWorkoutsMaleStoriesViewState): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewState.primaryButton.onClick.action()
    }
}
