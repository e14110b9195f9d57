/*
 * Shows or hides the sheet to match the flag as read at call time, suspending while SheetState
 * animates.
 */
package app.scale.connecterror

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun SheetVisibilityEffect(
    sheetState: SheetState,
    visible: MutableState<Boolean>
) {
    when {
        visible.value -> sheetState.show()
        else -> sheetState.hide()
    }
}
