/*
 * Draws two switch rows with a divider between them. The first is bound to isLoggingEnabled and
 * launches LoggingToggleEffect. The second is bound to isSnackbarEnabled, launches
 * SnackbarToggleEffect, and can be used only when isSnackbarControlEnabled is true. Each handler
 * launches its effect in the given scope with the new checked value. This code only reads the view
 * state and never writes it.
 */
package app.debugpanel.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components2.DividerPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsLogAndSnackbarContent(
    private val viewModel: AnalyticsLoggingViewState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke(it: TableRowGroupScope) {

        val isLoggingEnabled = viewModel.isLoggingEnabled
        // Keying remember on the scope and the view state keeps the same lambda across
        // recompositions. A new scope or view state builds a new one.
        val onLoggingToggled = remember(coroutineScope, viewModel) {
            { it: Boolean ->
                coroutineScope.launch(block = LoggingToggleEffect(viewModel, it))
                Unit
            }
        }

        TableRowSwitch(
            headlineText = "Log analytics events",
            isChecked = isLoggingEnabled,
            enabled = true,
            onCheckedChanged = onLoggingToggled
        )
        DividerPreview()
        val isSnackbarEnabled = viewModel.isSnackbarEnabled
        val isSnackbarControlEnabled = viewModel.isSnackbarControlEnabled
        // Toggling launches SnackbarToggleEffect (variant 1 of ReferralStateMapper, a compiled-form class, did).
        val onSnackbarToggled = remember(coroutineScope, viewModel) {
            { it: Boolean ->
                coroutineScope.launch(block = SnackbarToggleEffect(viewModel, it))
                Unit
            }
        }
         // Its enabled flag comes from the view state, so the switch can be greyed out while still
         // showing whether it is checked.
         TableRowSwitch(
            headlineText = "Show event snackbar",
            isChecked = isSnackbarEnabled,
            enabled = isSnackbarControlEnabled,
            onCheckedChanged = onSnackbarToggled
        )

    }
}
