/*
 * Suspending callback that shows or hides a sheet, depending on the flag it was built with, and
 * keeps a visibility state in step with it.
 */
package app.mivoria

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class CyclesValidationSheetLambda(

    private val show: Boolean,
    private val sheetState: SheetState,
    private val visibilityState: MutableState<Boolean>

    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        when {
            show -> {
                // The flag is set before show() so the sheet is in composition while it animates
                // in.
                visibilityState.value = true
                sheetState.show()
            }
            else -> {
                // hide() suspends until the sheet is hidden, so the flag drops only after that.
                sheetState.hide()
                visibilityState.value = false
            }
        }

}
