/*
 * Composes the confirmation sheet's body: a cancel action and a force-install action, both bound
 * to `scope`, `updateState` and `inProgress`, passed to `ForceUninstallConfirmationFooter`. Each
 * handler is kept through the composer and rebuilt when the scope instance or the state changes.
 */
package app.actions

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

class SheetFooterContent(val updateState: UpdateState, val scope: CoroutineScope, val inProgress: MutableState<Boolean>) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bottomSheetScope: ColumnScope, composer: Composer, changed: Int) {
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            val invalid = composer.changedInstance(scope) or composer.changed(updateState)
            var onCancel = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || onCancel === empty) {
                onCancel = FooterCancelAction(scope, updateState, inProgress, 0)
                composer.updateRememberedValue(onCancel)
            }
            val function = onCancel as Function0<Unit>
            // The checks repeat for the second remembered slot. Slots are matched by call order,
            // so the cancel slot must stay first.
            val confirmInvalid = composer.changedInstance(scope) or composer.changed(updateState)
            var onForceInstall = composer.rememberedValue()
            if (confirmInvalid || onForceInstall === empty) {
                onForceInstall = FooterForceInstallAction(updateState, scope, inProgress)
                composer.updateRememberedValue(onForceInstall)
            }
            ForceUninstallConfirmationFooter(function, onForceInstall as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
