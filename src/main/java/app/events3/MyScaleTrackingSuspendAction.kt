package app.events3

import kotlinx.coroutines.CoroutineScope

class MyScaleTrackingSuspendAction(
    val state: MyScaleViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ignores the scope and runs the remove-scale primary button's click handler.
        state.removeScaleViewState.primaryButton.onClick()
    }
}
