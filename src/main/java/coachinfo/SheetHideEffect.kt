package coachinfo

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetHideEffect(
    private val state: ViewState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) {

    /**
     * The submit is recorded before the sheet launch. Requires state to be a LoadedState.
     */
    suspend operator fun invoke() {
        (state as LoadedState).changeCoachSubmitClicked()
        launchSheet(scope, sheetState, false)
    }
}
