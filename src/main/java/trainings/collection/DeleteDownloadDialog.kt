/*
 * Shows a confirmation modal for removing a download, with a localized title and subtitle, a
 * primary remove action and a secondary cancel action. Both actions are always enabled and call
 * the caller's lambdas unchanged.
 */
package trainings.collection

import androidx.compose.runtime.Composable
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle as ConfirmationModal
import app.designsystem.bottomsheet.ModalTemplateAction

@Composable
internal fun DeleteDownloadDialog(
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The imported template is aliased as ConfirmationModal. The primary slot carries the remove
    // choice and the secondary slot carries cancel.
    ConfirmationModal(
        title = stringResource(R.string.trainings_delete_download_title),
        subtitle = stringResource(R.string.trainings_delete_download_subtitle),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.trainings_delete_download_remove),
            enabled = true,
            onClick = onDeleteClick
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(R.string.trainings_delete_download_cancel),
            enabled = true,
            onClick = onCancelClick
        )
    )
}
