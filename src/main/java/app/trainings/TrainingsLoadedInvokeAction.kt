package app.trainings

import kotlinx.coroutines.CoroutineScope

internal class TrainingsLoadedInvokeAction(
    private val state: ScreenState.Content,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Expects a Loaded state and runs the B2B card button action. The scope goes unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (state as ScreenState.Content.Loaded).b2bContent.card.button.action()
    }
}
