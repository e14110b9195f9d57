/*
 * Suspend block that opens the given bottom sheet, suspending until show() completes. Its type
 * lets it be passed straight to launch.
 */
package onboarding.debugpanel

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class SkipSectionCoroutine(
    private val dialogState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        dialogState.show()
    }
}
