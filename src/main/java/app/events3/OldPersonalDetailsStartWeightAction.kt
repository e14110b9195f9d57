package app.events3

import kotlinx.coroutines.CoroutineScope

/**
 * Each call runs the state's height click action.
 */
class OldPersonalDetailsStartWeightAction(private val state: PersonalDetailsViewState) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        state.onHeightClick.action()
    }

    /** The form LaunchNinthCoroutineAction launches: the same click, as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
