/*
 * Fills a bottom sheet with help content whose three callbacks are built from the screen state,
 * coroutine scope and sheet visibility.
 */
package app.renvibex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import nortetix.screens.plan.LaunchSwitchAction
import ui.toolbar.HelpScreenContent

@Composable
internal fun ColumnScope.ConnectingBottomSheetContent(
    state: RenviBexViewState,
    scope: CoroutineScope,
    sheetVisible: MutableState<Boolean>
) {
    // Each callback is remembered per scope and state pair, so recomposition reuses it until
    // either changes; sheetVisible is not a key.
    HelpScreenContent(
        null,
        remember(scope, state) { LaunchSwitchAction(1, state, scope) },
        remember(scope, state) { BodyFatDataMiddlewareImpl(scope, state) },
        remember(scope, state) { DietConsentViewModelProvider(state, scope, sheetVisible) }
    )
}
