/*
 * Turns one value of visible into steps on the sheet. Showing first puts the sheet into
 * composition and then animates it open. Hiding animates it closed and only then removes it.
 */
package app.designsystem.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetVisibilityEffect(
    private val scope: CoroutineScope,
    private val visible: Boolean,
    private val sheetState: SheetState,
    private val isVisibleState: MutableState<Boolean>
) {
    /**
     * Returns at once: the animation runs in coroutines launched into the caller's scope, which
     * are cancelled along with that scope.
     */
    suspend operator fun invoke() { // LaunchedEffect(visible)
        if (visible) {
            isVisibleState.value = true
            scope.launch {
                // show() starts 300 ms after the sheet enters composition.
                delay(300)
                sheetState.show()
            }
        } else {
            // A sheet that is already hidden has nothing to animate, so it is removed right away.
            if (sheetState.isVisible) {
                // Убираем лист из композиции только после окончания анимации скрытия.
                scope
                    .launch {
                        sheetState.hide()
                    }.invokeOnCompletion { isVisibleState.value = false }
            } else {
                isVisibleState.value = false
            }
        }
    }
}
