/*
 * Shows a confirmation modal asking whether to leave weight editing, with one action to leave and
 * one to stay.
 */
package app.weightinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

/**
 * All four strings are read from resources on each composition, so they follow the current locale
 * and configuration.
 */
@Composable
fun ShowLeaveEditWeightDialog(
    onExit: () -> Unit,
    onDismiss: () -> Unit,
) {
    val title = stringResource(R.string.calorie_tracker_new_summary_screen_leave_edit_weight_title)
    val subtitle = stringResource(R.string.calorie_tracker_new_summary_screen_leave_edit_weight_subtitle)
    val primaryText = stringResource(R.string.calorie_tracker_new_summary_screen_leave_edit_weight_leave_button)
    val secondaryText = stringResource(R.string.calorie_tracker_new_summary_screen_leave_edit_weight_cancel_button)

    // Leave is the primary action and calls onExit; cancel is the secondary action and calls
    // onDismiss. Both are always enabled, and the dialog keeps no state of its own, so what
    // happens after a tap is decided by the caller's callbacks.
    ModalTemplateWithSubtitle(
        title = title,
        subtitle = subtitle,
        primaryAction = ModalTemplateAction(
            text = primaryText,
            isEnabled = true,
            onClick = onExit
        ),
        secondaryAction = ModalTemplateAction(
            text = secondaryText,
            isEnabled = true,
            onClick = onDismiss
        )
    )
}
