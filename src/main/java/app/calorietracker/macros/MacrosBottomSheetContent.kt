/*
 * Shows the restore-defaults dialog inside a bottom sheet and starts the confirm or cancel
 * coroutine in the given scope.
 */
package app.calorietracker.macros

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.designsystem.bottomsheet.BottomSheetScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@Composable
private fun BottomSheetScope.MacrosBottomSheetContent(
    scope: CoroutineScope,
    state: MacrosSettingsState.Loaded,
    sheetState: SheetState
) {
    // Both callbacks are remembered per scope and state, so the dialog gets the same instances
    // across recompositions until either one changes.
    val restoreClickCallback: () -> Unit = remember(scope, state) {
        { scope.launchCoroutineRestoreDefaults(state, sheetState) }
    }
    val restoreCancelCallback: () -> Unit = remember(scope, state) {
        { scope.launchCoroutineRestoreDefaultsCancel(state, sheetState) }
    }
    RestoreInitialMacrosDialog(restoreClickCallback, restoreCancelCallback)
}
