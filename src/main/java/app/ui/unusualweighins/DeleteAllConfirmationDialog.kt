package app.ui.unusualweighins

import androidx.compose.runtime.Composable
import renrelor.ui.UnusualWeightDeleteDialog

/** The delete-all confirmation: the unusual weigh-ins' delete sheet; closing it counts as a cancel. */
@Composable
internal fun DeleteAllConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    UnusualWeightDeleteDialog.show(visible = true, onConfirm = onConfirm, onCancel = onDismiss, onDismissRequest = onDismiss)
}
