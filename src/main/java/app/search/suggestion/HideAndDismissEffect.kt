/*
 * Animates the sheet to hidden on a new coroutine, then calls onDismiss when that coroutine ends.
 */
package app.search.suggestion

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun hideAndDismiss(coroutineScope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    coroutineScope.launch {
        sheetState.hide()
    }.invokeOnCompletion {
        onDismiss()
    }
}
