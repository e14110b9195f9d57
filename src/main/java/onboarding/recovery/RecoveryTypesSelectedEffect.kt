/*
 * Wraps a suspend action as a no-argument callback; each invocation starts a new coroutine on the
 * captured scope with the selected ids, so each tap gets its own coroutine.
 */
package onboarding.recovery

import app.ui.collection.MultiSelectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Forwards the current selection to the screen's "back" action.
class RecoveryTypesSelectedEffect(
    private val scope: CoroutineScope,
    private val viewState: RecoveryViewState.LoadedState,
    private val selection: MultiSelectState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            viewState.back.action(selection.selectedItems)
        }
    }
}
