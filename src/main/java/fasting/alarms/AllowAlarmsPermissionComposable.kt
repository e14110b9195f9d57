/*
 * Builds the click handlers for the allow-alarms permission screen by passing each action flow
 * from the view state through scope.action, then hands both to PermissionActions.
 */
package fasting.alarms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

@Composable
fun AllowAlarmsPermissionComposable(
    scope: CoroutineScope,
    state: AllowAlarmsPermissionViewState,
    paddingValues: PaddingValues,
) {
    // The handlers are remembered per scope and state, so they are rebuilt only when either one
    // changes.
    val onAllowClick = remember(scope, state) {
        scope.action(state.onAllowClick)
    }
    val onBackClick = remember(scope, state) {
        scope.action(state.onBackClick)
    }
    PermissionActions(onAllowClick, onBackClick)
}
