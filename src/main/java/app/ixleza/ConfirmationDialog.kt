/*
 * Shows a delete-confirmation alert dialog whose colours and text styles come from LocaleTheme's
 * composition locals; invoke only renames parameters and forwards to ShowDialog.
 */
package app.ixleza

import androidx.compose.material3.AlertDialog
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import app.ui.buttons.BaseButton
import androidx.compose.foundation.shape.RoundedCornerShape

internal object ConfirmationDialog {
  /**
   * Cancel and a dismiss request such as a back press or outside tap all call onDismiss, and only
   * the delete button calls onRemoveClick; the dialog does not hide itself, so the caller must
   * stop composing it.
   */
  @JvmStatic
  @Composable
  fun ShowDialog(
    onDismiss: () -> Unit,
    onRemoveClick: () -> Unit,
    title: String,
    text: String
  ) {
    // The Cancel button goes in the confirmButton slot and the delete button in dismissButton, so
    // AlertDialog places them by those slots.
    AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
      dismissButton = { BaseButton(stringResource(com.jalvivo.workoutme.R.string.delete_button), contentColor = LocaleTheme.colorsLocal.current.deleteButtonColor, onClick = onRemoveClick) },
      title = { Text(title, color = LocaleTheme.colorsLocal.current.titleTextColor, style = LocaleTheme.typographyLocal.current.titleSmall) },
      text = { Text(text, color = LocaleTheme.colorsLocal.current.bodyTextColor, style = LocaleTheme.typographyLocal.current.bodyMedium) },
      shape = RoundedCornerShape(14.dp),
    )

  }

  /** The dialog in the form its debug screen calls it: [onConfirm] runs from the delete button. */
  @Composable
  operator fun invoke(onConfirm: () -> Unit, onDismiss: () -> Unit, title: String, message: String) =
    ShowDialog(onDismiss = onDismiss, onRemoveClick = onConfirm, title = title, text = message)
}
