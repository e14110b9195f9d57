/*
 * A no-argument click handler that starts a coroutine on scope running ApplyConfigOverrideEffect,
 * so the suspending sheet hide can be triggered from a plain callback.
 */
package app.compose.content2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchOverrideAction(
    private val scope: CoroutineScope,
    private val onValueChange: (String) -> Unit,
    private val value: String,
    private val sheetState: ModalBottomSheetState
): Function0<Unit> {
    override fun invoke() {
        // Each call launches a new coroutine, so repeated taps each apply the value and hide the
        // sheet again.
        scope.launch(block = ApplyConfigOverrideEffect(
            onValueChange = onValueChange,
            value = value,
            sheetState = sheetState
        ))
    }
}
