package coachinfo

import actions.invoke

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class SheetDismissEffect(
    private val state: ViewState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) {

    /**
     * The state is updated before the sheet launch. Throws unless state is a ViewState.Loaded.
     */
    suspend operator fun invoke() {
        (state as ViewState.Loaded).changeCoachClicked()
        changeSheetVisibility(scope, sheetState, true)
    }
}
