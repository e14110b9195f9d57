/*
 * Draws the notification permission prompt as a modal template with an icon, title and subtitle,
 * linking the allow button to onAllowClick and the later button to onDismissClick.
 */
package bracelets.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

@Composable
fun IxviBexDialog(
    onAllowClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // The primary button is always enabled and passes the click straight to the caller's callback;
    // this composable keeps no state of its own.
    val primaryAction = ModalTemplateAction(
        text = stringResource(R.string.band_notifications_phone_dialog_allow_button),
        enabled = true,
        onClick = onAllowClick,
    )
    // The later button only calls onDismissClick, so closing the dialog is up to that callback.
    val secondaryAction = ModalTemplateAction(
        text = stringResource(R.string.band_notifications_phone_dialog_later_button),
        enabled = true,
        onClick = onDismissClick,
    )
    ModalTemplateWithSubtitle(
        icon = painterResource(id = R.drawable.ic_notications_settings_ivory),
        title = stringResource(R.string.band_notifications_apps_block_allow_notifications),
        subtitle = stringResource(R.string.band_notifications_phone_dialog_message_ft),
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
    )
}
