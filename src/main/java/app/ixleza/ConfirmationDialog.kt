package app.ixleza

import androidx.compose.material3.AlertDialog
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.ui.components4.DeleteButtonComposable
import androidx.compose.foundation.shape.RoundedCornerShape

internal object ConfirmationDialog {
  @JvmStatic
  @Composable
  fun ShowDialog(
    onDismiss: () -> Unit,
    onRemoveClick: () -> Unit,
    title: String,
    text: String
  ) {
    // The confirm slot receives only onDismiss; onRemoveClick is wired solely to the delete button
    // in the dismiss slot.
    AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = { ConsentDismissContent(onDismiss) },
      dismissButton = { DeleteButtonComposable(onRemoveClick) },
      title = { ThemedTextComposable(title) },
      text = { ThemedBodyTextComposable(text) },
      shape = RoundedCornerShape(14.dp),
    )

  }
}
