package modals

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.ModalTemplateAction

/**
 * The modal template with a title, a plain [text] under it and two actions, in the form the calorie settings' restore
 * defaults dialog calls it (written from its callers): [confirmAction] as the primary button, [dismissAction] as the
 * secondary one.
 */
@Composable
fun ModalTemplateWithSubtitle(
    title: String,
    text: String,
    confirmAction: ModalTemplateAction,
    dismissAction: ModalTemplateAction,
) = app.designsystem.bottomsheet.ModalTemplateWithSubtitle(
    title = title,
    subtitle = text,
    primaryAction = confirmAction,
    secondaryAction = dismissAction,
)
