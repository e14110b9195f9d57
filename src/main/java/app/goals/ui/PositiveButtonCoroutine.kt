package app.goals.ui

import kotlinx.coroutines.CoroutineScope
import app.compose.scope.v1_2

class PositiveButtonCoroutine(
    private val viewState: ScaleConsentViewState,
    private val checked: v1_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The holder is read at each invocation, so the latest value is sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.positiveButton.action(checked.value)
    }
}
