/*
 * A click callback object that, when invoked, starts a coroutine in scope to report its label and
 * then hide the bottom sheet.
 */
package app.debugpanel.locale

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LocaleClickHandler(
    val scope: CoroutineScope,
    val onLocaleSelected: (String) -> Unit,
    val label: String,
    val localeState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        val iCoroutineScope = scope
        val labelValue = label
        val stateValue = localeState
        val callback = onLocaleSelected
        // The launch is needed because hiding the sheet is a suspend call, and invoke itself
        // returns at once.
        iCoroutineScope.launch(block = LocaleSelectionCoroutine(callback, labelValue, stateValue))
    }
}
