/*
 * Supplies the consent bottom sheet body by rendering ThirdPartyToolsModal. isEnabled is passed
 * through as useButton. Two remembered handlers share consentState.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.designsystem.bottomsheet.BottomSheetScope
import androidx.compose.runtime.MutableState
import steps.dashboard.DashboardProvider

internal class ConsentBottomSheetContent(
    private val isEnabled: Boolean,
    private val onDismiss: () -> Unit,
    private val consentState: MutableState<Boolean>
) : @Composable (BottomSheetScope) -> Unit {

    @Composable
    override fun invoke(scope: BottomSheetScope) {
        // With no keys, this handler is created once and kept, so a different consentState passed
        // on a later recomposition is not picked up here.
        val onClick = remember { DashboardProvider(2, consentState) }
        // Recreated only when the dismiss callback changes
        val action = remember(onDismiss) { ClickActionRunner(0, onDismiss, consentState) }
        ThirdPartyToolsModal(
            useButton = isEnabled,
            onClick = onClick,
            action = action
        )
    }
}
