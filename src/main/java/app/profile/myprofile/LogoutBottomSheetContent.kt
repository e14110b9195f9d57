/*
 * Renders the logout confirmation bottom sheet through ModalTemplate, with a localized title plus
 * cancel and logout actions wired to the caller's callbacks.
 */
package app.profile.myprofile

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString

@Composable
fun LogoutBottomSheetContent(
    onCancel: () -> Unit,
    onLogout: () -> Unit,
    isEnabled: Boolean,
) {
    ModalTemplate(
        title = localizedString(R.string.profile_logout_title_new),
        cancelButton = ModalTemplateAction(
            label = localizedString(R.string.profile_logout_cancel),
            isEnabled = isEnabled,
            clickAction = onCancel
        ),
        submitButton = ModalTemplateAction(
            label = localizedString(R.string.profile_logout),
            isEnabled = isEnabled,
            clickAction = onLogout
        )
    )
}
