/*
 * A suspend block that passes the chosen config string to the callback and then hides the bottom
 * sheet.
 */
package app.compose.content2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ApplyConfigOverrideEffect(
    private val onValueChange: (String) -> Unit,
    private val value: String,
    private val sheetState: ModalBottomSheetState
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onValueChange(value)
        // The callback runs before the suspending hide, so the value is already applied while the
        // sheet is still animating away.
        sheetState.hide()
    }
}
