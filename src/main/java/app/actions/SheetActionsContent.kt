/*
 * Composes the main firmware sheet's body as a ColumnScope lambda. It builds a padded full-width
 * modifier and two click handlers, a dismiss action and a force-install action, each kept through
 * the composer. Both handlers capture the same `scope`, `updateState` and `showSheet`, and each is
 * rebuilt when the scope instance or the state changes. They are then passed to
 * `FirmwareUpdateSheets.FirmwareUpdateBottomSheet`.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import firmwaresheet.FirmwareUpdateSheets
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

class SheetActionsContent(val updateState: UpdateState, val scope: CoroutineScope, val showSheet: MutableState<Boolean>) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bottomSheetScope: ColumnScope, composer: Composer, changed: Int) {
        // The mask 0x11 keeps bits 0 and 4. The body is skipped only when the result is 16 and the
        // composer is skipping.
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            val modifier = Modifier.padding(Dp(16f)).fillMaxWidth(1.0F)
            val invalid = composer.changedInstance(scope) or composer.changed(updateState)
            var onDismiss = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || onDismiss === empty) {
                onDismiss = SheetDismissAction(updateState, scope, showSheet)
                composer.updateRememberedValue(onDismiss)
            }
            val function = onDismiss as Function0<Unit>
            // This second slot repeats the same checks on its own, because each remembered value
            // tracks its own inputs in call order.
            val confirmInvalid = composer.changedInstance(scope) or composer.changed(updateState)
            var onForceInstall = composer.rememberedValue()
            if (confirmInvalid || onForceInstall === empty) {
                onForceInstall = SheetForceInstallAction(scope, updateState, showSheet, 0)
                composer.updateRememberedValue(onForceInstall)
            }
            // The 16f padding is applied before the 1.0F size modifier.
            FirmwareUpdateSheets.FirmwareUpdateBottomSheet(54, composer, modifier, function, onForceInstall as Function0<Unit>)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
