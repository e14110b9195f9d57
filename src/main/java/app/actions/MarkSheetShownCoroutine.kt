package app.actions

import kotlinx.coroutines.CoroutineScope
import app.compose.scope.v1_2

class MarkSheetShownCoroutine(val showSheet: v1_2<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Writes only when the value is false, so a sheet already shown is left as is.
        if (!showSheet.value) {
            showSheet.value = true
        }
    }
}
