/*
 * Handles a back press by hiding the sheet if it is visible, and otherwise passing the press to
 * the state's back-click action.
 */
package coachinfo

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class CoachInfoSheetEffect(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val state: ViewState,
) {

    suspend operator fun invoke() {
        if (sheetState.isVisible) {
            changeSheetVisibility(scope, sheetState, false)
        } else {
            state.backClicked.action()
        }
    }
}
