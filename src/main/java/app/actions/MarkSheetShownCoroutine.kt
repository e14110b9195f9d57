/*
 * Sets `showSheet` to true only if it is currently false, leaving a shown sheet untouched.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class MarkSheetShownCoroutine(val showSheet: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!showSheet.value) {
            showSheet.value = true
        }
    }
}
