/*
 * Watches the sheet's current value through a snapshot flow. When the sheet moves from Expanded
 * straight to Hidden while the state is Loaded, it launches the coach-dismiss action. The
 * previously seen value lives in a shared MutableState, so each emission compares against it.
 */
package coachinfo

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SheetHiddenObserver(
    private val sheetState: SheetState,
    private val state: ViewState,
    private val scope: CoroutineScope,
    private val sheetValue: MutableState<SheetValue?>
) {

    suspend operator fun invoke() {
        snapshotFlow { sheetState.currentValue }
            .collect(SheetValueCollector(state, scope, sheetValue))
    }

    class SheetValueCollector(
        private val state: ViewState,
        private val scope: CoroutineScope,
        private val sheetValue: MutableState<SheetValue?>
    ) :
        FlowCollector<SheetValue> {
        override suspend fun emit(value: SheetValue) {
            // sheet went from expanded straight to hidden: report the dismissal
            if (sheetValue.value == SheetValue.Expanded && value == SheetValue.Hidden) {
                if (state is ViewState.Loaded) {
                    // Launching in scope lets emit return without waiting for the dismiss call.
                    // The Loaded check above keeps LaunchFirstAction's cast from throwing.
                    scope.launch {
                        LaunchFirstAction(state).invoke()
                    }
                }
            }
            // Updated on every emission, so the next value is compared with this one.
            sheetValue.value = value
        }
    }
}
