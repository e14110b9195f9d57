package app.debugpanel.locale

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the chosen locale, then hides the bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
fun LocaleSelectionCoroutine(
    onLocaleSelected: (String) -> Unit,
    label: String,
    localeState: ModalBottomSheetState,
): suspend CoroutineScope.() -> Unit = {
    onLocaleSelected(label)
    localeState.hide()
}
