/*
 * Fills the activation-impossible bottom sheet with the bracelet help screen. Contact support maps
 * to onDismissRequest and the user guide maps to onSecondaryClick.
 */
package app.intercom.closures

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.bracelet.help.BraceletHelpScreen

/**
 * viewState must be the same state object the caller reads for the sheet's visibility. Setting it
 * to false in the close handler is what hides the sheet.
 */
@Composable
fun ColumnScope.ImpossibleBottomSheetContent(
    onDismissRequest: () -> Unit,
    onSecondaryClick: () -> Unit,
    onConfirmClick: () -> Unit,
    viewState: MutableState<Boolean>,
) {
    // Like ErrorBottomSheetContent, but closing runs onConfirmClick before it hides the sheet.
    BraceletHelpScreen(
        onContactSupport = onDismissRequest,
        onUserGuide = onSecondaryClick,
        onClose = {
            onConfirmClick()
            viewState.value = false
        }
    )
}
