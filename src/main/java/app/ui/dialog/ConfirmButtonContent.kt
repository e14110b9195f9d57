/*
 * Renders the confirm action as an accent-colored text button that shows OkLabel and calls
 * onClick.
 */
package app.ui.dialog

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme.colorsLocal as LocalAppColors

@Composable
internal fun ConfirmButtonContent(onClick: () -> Unit) { TextButton(onClick,
    colors = ButtonDefaults.textButtonColors(contentColor = LocalAppColors.current.accent)) {
    OkLabel() } }
