package onboarding.debugpanel

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Coroutine body launched from the skip section; suspends on the given sheet state. */
class SkipSectionSecondSuspend(
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ignores scope. Its only work is the single call on sheetState.
        sheetState.hide()
    }
}
