/*
 * Fills the delete confirmation sheet with a title, a subtitle and two actions. invoke looks up
 * each text in string resources and builds a ModalTemplateWithSubtitle. The first action, the keep
 * button, calls onCancel, and the second, the delete button, calls onConfirm. When composer.B
 * reports that no work is needed, the group is skipped instead.
 */
package zennelio

import androidx.compose.runtime.Composer
import app.designsystem.bottomsheet.ModalTemplateAction
import bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import app.compose.draw.StringResources
import app.designsystem.bottomsheet.BottomSheetScope

class DeleteConfirmSheetContent(
    @JvmField val onCancel: () -> Unit,
    @JvmField val onConfirm: () -> Unit,
) : Function3<BottomSheetScope, Composer, Int, Unit> {
    override fun invoke(p1: BottomSheetScope, p2: Composer, p3: Int) {
        val composer = p2
        if (composer.B(p3 and 1, (p3 and 17) != 16)) {
            // Each string is fetched with an empty argument array, so no format arguments are
            // supplied. Both actions are passed true as their second argument.
            ModalTemplateWithSubtitle(
                StringResources.get(R.string.steps_data_delete_confirm_dialog_title, arrayOf<Any>(), composer), null,
                StringResources.get(R.string.steps_data_delete_confirm_dialog_subtitle, arrayOf<Any>(), composer),
                null, null,
                ModalTemplateAction(
                    StringResources.get(R.string.steps_data_keep_it_button, arrayOf<Any>(), composer),
                    true, this.onCancel
                ),
                ModalTemplateAction(
                    StringResources.get(
                        R.string.steps_data_delete_button,
                        arrayOf<Any>(), composer
                    ),
                    true, this.onConfirm
                ), null, null, composer, 0, 410
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
