/*
 * Tap-detecting pointer handler that, on a press, dismisses and shows a warning snackbar with the
 * given message, but only while the popup host has no current popup.
 */
package band.settings

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PopupPointerHandler(
    private val popupState: PopupHostState,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val message: String,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                if (popupState.currentPopup == null) {
                    // When the host already has a popup, the press is ignored and neither the
                    // dismiss callback nor the snackbar runs.
                    onDismiss()
                    // Launched in the outer scope so the press callback does not wait for the
                    // snackbar.
                    scope.launch {
                        popupState.showSnackbar(message, R.drawable.ic_warning_fill)
                    }
                }
            }
        )
    }
}
