/*
 * Runs the loaded state's one-time screen-viewed action, then makes the content visible; the flag
 * flips only after that suspend call returns.
 */
package app.challenges4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Reveals the loaded scene
 */
private class LoadedStateRevealer(
    private val state: ScreenState.Loaded,
    private val visibilityState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.oneTimeLoadedStateScreenViewed.action()
        visibilityState.value = true
    }
}
