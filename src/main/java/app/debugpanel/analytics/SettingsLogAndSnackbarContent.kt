package app.debugpanel.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.referral.ui.ReferralStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsLogAndSnackbarContent(
    private val viewModel: AnalyticsLoggingViewState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke(it: TableRowGroupScope) {

        val isLoggingEnabled = viewModel.isLoggingEnabled
        // Keyed on scope and view state, so the callback stays the same across recompositions
        // until either one changes.
        val onLoggingToggled = remember(coroutineScope, viewModel) {
            { it: Boolean ->
                coroutineScope.launch { LoggingToggleEffect(viewModel, it) }
                // Makes the lambda return Unit instead of the launched Job.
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
        // Toggling goes through variant 1 of ReferralStateMapper.
        val onSnackbarToggled = remember(coroutineScope, viewModel) {
            { it: Boolean ->
                ReferralStateMapper(1, coroutineScope, viewModel).invoke(it)
                Unit
            }
        }
         TableRowSwitch(
            headlineText = "Show event snackbar",
            isChecked = isSnackbarEnabled,
            enabled = isSnackbarControlEnabled,
            onCheckedChanged = onSnackbarToggled
        )

    }
}
