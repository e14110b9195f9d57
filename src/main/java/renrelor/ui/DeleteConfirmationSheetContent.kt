/*
 * Fills a bottom sheet with a confirmation template showing a title, a subtitle and two buttons:
 * cancel is the secondary action and confirm is the primary one.
 */
package renrelor.ui

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.BottomSheetScope
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

@Composable
fun BottomSheetScope.DeleteConfirmationSheetContent(
    title: String,
    subtitle: String,
    cancelText: String,
    onCancel: () -> Unit,
    confirmText: String,
    onConfirm: () -> Unit
) {
    // Both actions are always enabled, so callers cannot disable either button, and each click
    // only forwards to the callback it was given.
    ModalTemplateWithSubtitle(
        title = title,
        subtitle = subtitle,
        secondaryAction = ModalTemplateAction(
            text = cancelText,
            enabled = true,
            onClick = onCancel
        ),
        primaryAction = ModalTemplateAction(
            text = confirmText,
            enabled = true,
            onClick = onConfirm
        )
    )
}
