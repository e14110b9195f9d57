/*
 * A no-argument callback that launches the view state's back-click action in the given scope,
 * without waiting for it to finish.
 */
package app.diet.closures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiabetesConsentScreenStateCollector(
    private val scope: CoroutineScope,
    private val viewState: DiabetesHealthDataViewState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            viewState.backClicked.action()
        }
    }
}
