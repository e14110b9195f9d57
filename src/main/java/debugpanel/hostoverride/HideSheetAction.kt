package debugpanel.hostoverride

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class HideSheetAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val sheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        // keyboardController may be null. The other two steps still run. The "Select preset" row runs this, and
        // nothing else opens the preset sheet: it shows the sheet (hide() here left it closed).
        keyboardController?.hide()
        focusManager.clearFocus(false)
        sheetState.show()
    }
}
