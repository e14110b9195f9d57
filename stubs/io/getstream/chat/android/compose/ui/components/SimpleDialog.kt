// Stand-in for Stream Chat Compose's confirmation dialog (io.getstream:stream-chat-android-compose), which no
// registry serves. A title, a message, and OK / Cancel (the framework's labels).
package io.getstream.chat.android.compose.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun SimpleDialog(
    title: String,
    message: String,
    onPositiveAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onPositiveAction) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        modifier = modifier,
        title = { Text(title) },
        text = { Text(message) },
    )
}
