/*
 * Shows the delete confirmation bottom sheet inside a restart group. showDeleteConfirm builds a
 * dirty mask by comparing each argument with the previous composition. It then composes
 * BottomSheet with remembered DeleteConfirmSheetContent, or skips the group when nothing requires
 * work. Last, it registers SwitchContentLambda so that an invalidated scope reruns with the same
 * arguments.
 */
package zennelio

import androidx.compose.runtime.Composer
import app.designsystem.bottomsheet.BottomSheet
import async.subscriptions.ComposableLambdas

object DeleteConfirmDialogs {
    @JvmStatic
    fun showDeleteConfirm(
        visible: Boolean,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onDismissRequest: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composer2 = composer!!.x(-523103343)
        // Each argument adds one of two bits: visible adds 4 if changed and 2 if not, onConfirm
        // adds 32 or 16, and onCancel adds 256 or 128; onDismissRequest adds none.
        val dirty = changed or
            (if (composer2.changed(visible)) 4 else 2) or
            (if (composer2.changedInstance(onConfirm)) 32 else 16) or
            (if (composer2.changedInstance(onCancel)) 256 else 128)
        if (composer2.B(dirty and 1, (dirty and 1171) != 1170)) {
            BottomSheet(
                visible,
                onDismissRequest,
                null,
                false,
                null,
                0L,
                0L,
                null,
                ComposableLambdas.remember(288457666, DeleteConfirmSheetContent(onCancel, onConfirm), composer2),
                composer2,
                (dirty and 14) or 0x6000030,
                252
            )
        } else {
            composer2.skipToGroupEnd()
        }
        // Recompose this dialog with the same arguments when its scope is invalidated.
        val scope = composer2.endRestartGroup()
        if (scope != null) {
            scope.d = SwitchContentLambda(visible, onConfirm, onCancel, onDismissRequest, changed)
        }
    }
}
