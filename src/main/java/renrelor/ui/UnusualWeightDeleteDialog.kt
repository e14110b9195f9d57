/*
 * Shows a bottom sheet that asks the user to confirm deleting an unusual weight entry. show passes
 * visibility and dismissal to BottomSheet and fills it with DeleteConfirmationSheetContent, and
 * each text defaults to a string resource. invoke maps a second set of parameter names onto show.
 */
package renrelor.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheet
import com.jalvivo.workoutme.R

object UnusualWeightDeleteDialog {
    /**
     * JvmStatic exposes show as a static method for Java callers. The default texts are read from
     * resources during composition.
     */
    @JvmStatic
    @Composable
    fun show(
        visible: Boolean,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onDismissRequest: () -> Unit,
        title: String = stringResource(id = R.string.unusual_weight_ins_delete_confirmation_title),
        subtitle: String = stringResource(id = R.string.unusual_weight_ins_delete_confirmation_subtitle),
        cancelText: String = stringResource(id = R.string.unusual_weight_ins_delete_confirmation_btn_cancel),
        confirmText: String = stringResource(id = R.string.unusual_weight_ins_delete_confirmation_btn_delete),
    ) {
        // visible is passed straight through, so the caller owns the shown state. Nothing here
        // hides the sheet, so the callbacks must clear that state themselves.
        BottomSheet(
            visible = visible,
            onDismissRequest = onDismissRequest,
            content = {
                DeleteConfirmationSheetContent(title, subtitle, cancelText, onCancel, confirmText, onConfirm)
            },
        )
    }

    /**
     * The weight entry screen's form of [show]: [deleteText] is the text of the button that keeps
     * the entry (cancel), [onDelete] confirms, [onDismiss] closes the sheet.
     */
    @Composable
    operator fun invoke(
        isShown: Boolean,
        onDelete: () -> Unit,
        onDismiss: () -> Unit,
        onCancel: () -> Unit,
        title: String,
        description: String,
        deleteText: String,
    ) = show(
        visible = isShown,
        onConfirm = onDelete,
        onCancel = onCancel,
        onDismissRequest = onDismiss,
        title = title,
        subtitle = description,
        cancelText = deleteText,
    )
}
