package app.pelvalor

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the keyboard and clears the focus.
 */
internal class DismissSheetHandler(
    private val sheetController: SoftwareKeyboardController?,
    private val viewModel: FocusManager,
) : (String) -> Unit {
    /**
     * The String argument is ignored, so every caller gets the same result whatever id it passes.
     */
    override fun invoke(it: String) {
        sheetController?.hide()
        // Clear focus without forcing it
        viewModel.clearFocus(false)
    }
}
