package app.scale.connecterror

import androidx.compose.material3.SheetState
import app.compose.scope.v1_2

private suspend fun SheetVisibilityEffect(
    sheetState: SheetState,
    visible: v1_2<Boolean>
) {
    // Reads visible.value once per call, so a later change needs another call.
    when {
        visible.value -> sheetState.g()
        else -> sheetState.d()
    }
}
