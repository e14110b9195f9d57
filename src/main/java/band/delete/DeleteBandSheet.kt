/*
 * Shows the band deletion confirmation as a modal sheet with a title, a subtitle, a delete icon
 * and two buttons that are always enabled. The caller supplies both click callbacks, so the sheet
 * keeps no state and only passes taps on.
 */
package band.delete

import androidx.compose.runtime.Composable
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

@Composable
fun DeleteBandSheet(
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The primary button confirms deletion through onDeleteClick, and the secondary one cancels
    // through onCancelClick.
    ModalTemplateWithSubtitle(
        title = "${stringResource(R.string.bracelet_delete_title_ft)}",
        subtitle = stringResource(R.string.bracelet_delete_description),
        icon = painterResource(R.drawable.ic_delete),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.bracelet_delete_yes),
            onClick = onDeleteClick,
            enabled = true
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(R.string.bracelet_delete_cancel),
            onClick = onCancelClick,
            enabled = true
        )
    )
}
