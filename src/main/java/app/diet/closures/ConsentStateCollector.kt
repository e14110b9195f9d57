package app.diet.closures

import events.send
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back-click handler. Each call launches its own send, so every tap produces one event.
 */
internal class DiabetesConsentScreenStateCollector(
    private val scope: CoroutineScope,
    private val viewState: DiabetesConsentViewState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            viewState.backClicked.send()
        }
    }
}
