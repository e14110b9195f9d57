/*
 * Runs the primary button's click action from the view state given at construction.
 */
package app.stories3

import kotlinx.coroutines.CoroutineScope

internal class PrimaryButtonClickAction(
    private val viewState: GymFemaleStoriesViewState,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewState.primaryButton.onClick.action()
    }
}
