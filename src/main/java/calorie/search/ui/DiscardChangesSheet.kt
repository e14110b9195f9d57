/*
 * Shows one ModalTemplateWithSubtitle and ignores the ColumnScope it receives. Both buttons call
 * the constructor callbacks directly, so the sheet never closes itself and keeps no state; what
 * happens on discard or keep editing is left entirely to onDiscard and onKeepEditing.
 */
package calorie.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.ColumnScope

/**
 * Bottom sheet asking whether to discard the added items or keep editing.
 *
 * Stateless: both actions are hoisted through [onDiscard] and [onKeepEditing].
 */
internal class DiscardChangesSheet(
    private val onDiscard: () -> Unit,
    private val onKeepEditing: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Discard is the primary action and keep editing the secondary; both pass the same
        // positional true, so the two buttons are set up alike apart from text and callback.
        ModalTemplateWithSubtitle(
            title = stringResource(R.string.calorie_tracker_new_discard_added_items),
            subtitle = stringResource(R.string.calorie_tracker_new_your_changes_will_not_be_saved),
            primaryAction = ModalTemplateAction(
                text = stringResource(R.string.calorie_tracker_new_discard),
                true,
                onClick = onDiscard,
            ),
            secondaryAction = ModalTemplateAction(
                text = stringResource(R.string.calorie_tracker_new_keep_editing),
                true,
                onClick = onKeepEditing,
            ),
        )
    }
}
