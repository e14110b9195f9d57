/*
 * Plain no-argument callback for Compose handlers; invoking it launches a coroutine on the given
 * scope that passes the selected ids, so the caller never waits on the suspend action.
 */
package onboarding.recovery

import app.ui.collection.MultiSelectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Forwards the current selection to the screen's "next" action.
class RecoveryTypesChangedEffect(
    private val scope: CoroutineScope,
    private val viewState: RecoveryViewState.LoadedState,
    private val selection: MultiSelectState<Int>,
) :
Function0<Unit> {
    override fun invoke() {
        scope.launch {
            viewState.next.action(selection.selectedItems)
        }
    }
}
