/*
 * Builds themed alert dialogs. MessageDialog wraps a plain message string in a Text and passes it
 * to ConfirmDialog. ConfirmDialog assembles a Material 3 AlertDialog with a confirm button, an
 * optional dismiss button and a title. Colors come from LocalAppColors.current and text styles
 * from BraceletsBackendMiddleware.current.
 */
package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ty1.BraceletsBackendMiddleware
import app.theme.colorsLocal as LocalAppColors

@Composable
fun ConfirmDialog(
    title:
    String,
    text: @Composable
    () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier,
    onDismiss: () -> Unit,
    showDismissButton: Boolean
) {  val dismissButton: (@Composable
() -> Unit)?  = if (showDismissButton) {
        // When showDismissButton is false the slot is null, so AlertDialog shows no dismiss
        // button, but an outside tap or back press still calls onDismiss through onDismissRequest.
        @Composable
        {
            DismissButtonContent(onClick = onDismiss) }
    } else {
        null
    }
    // The title and body both take the content color over the background container, and one
    // onDismiss serves both outside taps and the dismiss button.
    AlertDialog(onDismissRequest = onDismiss,
        confirmButton = { ConfirmButtonContent(onClick = onConfirmClick) },
        modifier = modifier,
        dismissButton = dismissButton,
        title = { MessageTextContent(text = title) },
        text = text,
        titleContentColor = LocalAppColors.current.content,
        textContentColor = LocalAppColors.current.content,
        containerColor = LocalAppColors.current.background)
}

@Composable
fun MessageDialog(title: String,
                  message: String,
                  onPositiveAction: () -> Unit,
                  onDismiss: () -> Unit,
                  modifier: Modifier =
                      Modifier,
                  showDismissButton: Boolean = true) {
    // Here showDismissButton defaults to true and modifier to a bare Modifier, while ConfirmDialog
    // requires both.
    ConfirmDialog(title = title,
        text = {
            Text(text = message, style =
                BraceletsBackendMiddleware.current.body)
        },
        onConfirmClick = onPositiveAction,
        modifier = modifier,
        onDismiss = onDismiss,
        showDismissButton =
            showDismissButton)
}
