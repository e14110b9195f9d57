/*
 * Renders the delete-confirmation body of a bottom sheet inside a column. It shows a warning icon,
 * a title, a subtitle and two buttons, all taken from resources. Each button runs its own callback
 * and then onDismiss, so the sheet closes whichever choice is made.
 */
package weightchart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

@Composable
fun ColumnScope.DeleteAlertContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onDecline: () -> Unit,
) {
    // In each action the specific callback (onConfirm or onDecline) runs before onDismiss, so the
    // caller learns the choice ahead of the dismissal.
    ModalTemplateWithSubtitle(
        icon = painterResource(id = R.drawable.ic_warning_fill),
        title = stringResource(id = R.string.scale_delete_alert_title),
        subtitle = stringResource(id = R.string.scale_delete_alert_text),
        primaryAction = ModalTemplateAction(
            text = stringResource(id = R.string.scale_delete_alert_accept),
            enabled = true,
            onClick = {
                onConfirm()
                onDismiss()
            },
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(id = R.string.scale_delete_alert_decline),
            enabled = true,
            onClick = {
                onDecline()
                onDismiss()
            },
        ),
    )
}
