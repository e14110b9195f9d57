package coachinfo

import actions.invoke

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class SheetHideEffect(
    private val state: ViewState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) {

    /**
     * The submit is recorded before the sheet launch. Requires state to be a ViewState.Loaded.
     */
    suspend operator fun invoke() {
        (state as ViewState.Loaded).changeCoachSubmitClicked()
        changeSheetVisibility(scope, sheetState, false)
    }
}
