package coachinfo

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetDismissEffect(
    private val state: ViewState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) {

    /**
     * The state is updated before the sheet launch. Throws unless state is a LoadedState.
     */
    suspend operator fun invoke() {
        (state as LoadedState).changeCoachClicked()
        launchSheet(scope, sheetState, true)
    }
}
