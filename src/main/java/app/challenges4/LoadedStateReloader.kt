package app.challenges4

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the reload action of the loaded state
 */
private class LoadedStateReloader(
    private val state: ScreenState.Loaded
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the loaded state's screenViewed action; nothing else runs.
        state.screenViewed.action()
    }
}
