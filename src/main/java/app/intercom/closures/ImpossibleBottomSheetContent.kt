package app.intercom.closures

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.bracelet.help.BraceletHelpScreen

@Composable
fun ColumnScope.ImpossibleBottomSheetContent(
    onDismissRequest: () -> Unit,
    onSecondaryClick: () -> Unit,
    onConfirmClick: () -> Unit,
    viewState: MutableState<Boolean>,
) {
    // Same as ErrorBottomSheetContent, but dismissal goes through DismissIdentityAction with the
    // sheet state.
    BraceletHelpScreen(
        onContactSupport = onDismissRequest,
        onUserGuide = onSecondaryClick,
        onClose = { DismissIdentityAction(0, onConfirmClick, viewState).invoke() }
    )
}
