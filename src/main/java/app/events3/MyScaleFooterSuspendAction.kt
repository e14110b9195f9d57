package app.events3

import kotlinx.coroutines.CoroutineScope

class MyScaleFooterSuspendAction(
    val state: MyScaleViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ignores the scope and runs the remove-scale secondary button's click handler.
        state.removeScaleViewState.secondaryButton.onClick()
    }
}
