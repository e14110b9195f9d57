/*
 * Fills a bottom-sheet column with the bracelet help screen. It passes null as the first argument
 * and maps the three callbacks onto the close, back and dismiss-identity slots.
 */
package app.intercom.closures

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import help.BraceletHelpScreen

@Composable
fun ColumnScope.ErrorBottomSheetContent(
    onDismissRequest: () -> Unit,
    onSecondaryClick: () -> Unit,
    onConfirmClick: () -> Unit,
    viewState: MutableState<Boolean>,
) {
    // Dismiss-identity first clears the shared flag to hide the sheet, then calls onConfirmClick.
    BraceletHelpScreen(
        null,
        onCloseClick = onDismissRequest,
        onBackClick = onSecondaryClick,
        onDismissIdentity = {
            viewState.value = false
            onConfirmClick()
        }
    )
}
