/*
 * A suspend block that clears query when the bottom sheet is Hidden, so a closed sheet leaves no
 * search text behind.
 */
package app.compose.content2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SheetHiddenResetEffect(
    private val sheetState: ModalBottomSheetState,
    private val query: MutableState<String>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once per invocation; this block does not wait for later transitions.
        val currentValue = sheetState.currentValue
        when (currentValue) {
            ModalBottomSheetValue.Hidden -> {
                query.value = ""
            }
            else -> {}
        }
    }
}
