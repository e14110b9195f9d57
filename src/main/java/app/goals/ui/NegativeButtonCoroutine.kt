package app.goals.ui

import kotlinx.coroutines.CoroutineScope
import app.compose.scope.v1_2

class NegativeButtonCoroutine(
    private val viewState: ScaleConsentViewState,
    private val analyticalChecked: v1_2<Boolean>,
    private val provisionChecked: v1_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both holders are read at invocation, so the pair carries the current analytical and
        // provision states, in that order.
        viewState.negativeButton.action(analyticalChecked.value to provisionChecked.value)
    }
}
