/*
 * Shows the screen-sharing tooltip in a dialog, sending dismiss requests to a
 * TooltipDismissHandler and drawing TooltipContent with the same props and scope.
 */
package app.screensharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ScreenSharingTooltipDialog(
    screenSharingControl: ScreenSharingControlProps,
    dismissDialog: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt only when the scope or the control props change.
    val dismissRequestHandler = remember(coroutineScope, screenSharingControl) {
        TooltipDismissHandler(dismissDialog, screenSharingControl, coroutineScope)
    }
    // Back press is ignored; tapping outside sends a dismiss request.
    val properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = true, usePlatformDefaultWidth = false)
    Dialog(dismissRequestHandler, properties) {
        TooltipContent(dismissDialog, screenSharingControl, coroutineScope)
    }
}
