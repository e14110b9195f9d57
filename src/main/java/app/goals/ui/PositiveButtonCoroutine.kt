/*
 * Suspend callback that reads the Compose state's value when invoked, not when built, and passes
 * it to the positive-button action.
 */
package app.goals.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class PositiveButtonCoroutine(
    private val viewState: ScaleConsentViewState,
    private val checked: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.positiveButton.action(checked.value)
    }
}
