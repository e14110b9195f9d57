/*
 * Suspend callback that reads both Compose checkbox states when invoked and passes them as an
 * (analytical, provision) pair to the negative-button action.
 */
package app.goals.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class NegativeButtonCoroutine(
    private val viewState: ScaleConsentViewState,
    private val analyticalChecked: MutableState<Boolean>,
    private val provisionChecked: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.negativeButton.action(analyticalChecked.value to provisionChecked.value)
    }
}
