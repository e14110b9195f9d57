package app.stories3

import kotlinx.coroutines.CoroutineScope

internal class NextOrCloseAction(
    private val viewState: GymFemaleStoriesViewState,
) {
    /**
     * Unlike BackClickAction, a null backClicked does not throw here.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Without a back action the stories are closed instead.
        viewState.backClicked
            ?.action()
            ?: viewState.closeClicked.action()
    }
}
