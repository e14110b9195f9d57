/*
 * Renders a bottom sheet with a title, message, image and one continue button. A dismiss request
 * and the button both call the same onDismiss callback.
 */
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

/**
 * Bottom sheet shown when the B2B limit is reached.
 */
internal object B2bLimitDialog {
    @Composable
    fun show(
        onDismiss: () -> Unit
    ) {
        // visible is fixed to true, so the sheet shows whenever show is composed. Hiding it is
        // left to the caller's composition.
        BottomSheet(
            visible = true,
            onDismissRequest = onDismiss
        ) {
            ModalTemplateWithSubtitle(
                title = stringResource(id = R.string.b2b_limit_reached_dialog_title),
                subtitle = stringResource(id = R.string.b2b_limit_reached_dialog_message),
                image = painterResource(id = R.drawable.ic_profile_x_mark),
                primaryAction = ModalTemplateAction(
                    text = stringResource(id = R.string.b2b_limit_reached_dialog_continue),
                    enabled = true,
                    onClick = onDismiss
                ),
            )
        }
    }
}
