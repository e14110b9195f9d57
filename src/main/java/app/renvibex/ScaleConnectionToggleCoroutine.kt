/*
 * Suspends and calls g() on the SheetState while isConnected is true, otherwise d().
 */
package app.renvibex

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun ScaleConnectionToggleCoroutine(
    scaleConnector: SheetState,
    isConnected: MutableState<Boolean>,
) {
    if (isConnected.value) {
        scaleConnector.g()
    } else {
        scaleConnector.d()
    }
}
