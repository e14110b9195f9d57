/*
 * Renders the dismiss action in the same accent color as the confirm button, but showing
 * CancelLabel.
 */
package app.ui.dialog

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme.colorsLocal as LocalAppColors

@Composable
internal fun DismissButtonContent(onClick: () -> Unit) {
    TextButton(onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = LocalAppColors.current.accent)) {
        CancelLabel()
    }
}
