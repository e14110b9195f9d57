/*
 * Renders the locale debug screen as a template list, showing the pending locale tag and an Apply
 * button, over a modal sheet listing every available tag. A pick in the sheet only updates a local
 * pending state shared by both callbacks. Nothing leaves the screen until Apply hands that tag to
 * the view state's selectLocale action.
 */
package app.debugpanel.locale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose4.DebugPanelTemplate
import kotlinx.coroutines.launch

/**
 * Screen for overriding the app's locale for development/testing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LocaleOverrideScreen(viewState: LocaleOverrideViewState) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Keyed on the incoming selectedLocale, so a different tag from the mapper resets the pending
    // value and discards an unapplied pick; an unchanged tag keeps the user's pick across
    // recompositions.
    val selectedLocaleState = remember(viewState.selectedLocale) {
        mutableStateOf(viewState.selectedLocale)
    }
    // Rebuilt when the view state or sheet state changes, so Apply always calls the current
    // selectLocale action.
    val showBottomSheetSuspend = remember(selectedLocaleState, coroutineScope, sheetState, viewState) {
        ShowBottomSheetSuspend(
            viewState = viewState,
            selectedLocaleState = selectedLocaleState,
            coroutineScope = coroutineScope,
            modalBottomSheetState = sheetState
        )
    }

    // Writes to the same MutableState the list reads, so a sheet pick relabels the list row at
    // once.
    val selectSuspend = remember(selectedLocaleState) {
        SelectLocaleSuspend(
            selectedLocaleState = selectedLocaleState,
        )
    }

    DebugPanelTemplate(
        viewState = viewState,
        content = showBottomSheetSuspend,
    )
    // Placed after the template so the sheet overlays it; the sheet's host content is empty.
    LocaleBottomSheet(
        viewState = viewState,
        onLocaleSelected = selectSuspend,
        modalBottomSheetState = sheetState,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LocaleBottomSheet(
    modifier: Modifier = Modifier,
    onLocaleSelected: (String) -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    viewState: LocaleOverrideViewState,
) {
    // hide() suspends while animating, so each click needs a coroutine from this composable's
    // scope.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            viewState.availableLocales.forEach { locale ->
                Text(
                    text = locale,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The pending value is set before hiding starts, so the list label
                            // updates while the sheet animates away.
                            onLocaleSelected(locale)
                            coroutineScope.launch { modalBottomSheetState.hide() }
                        }
                        .padding(16.dp),
                )
            }
        },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        content = {},
    )
}
